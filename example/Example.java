/*
 * Writes a short, an int and a long big-endian into a 14-byte Buffer, rewinds to the start and
 * prints them back.
 */
import com.drasatix.Buffer;

public class Example {
	enum Kind { PING }

	public static void main(String[] args) {
		Buffer<Kind> b = new Buffer<Kind>(new byte[14], Kind.PING) {
			// The 0xFF mask stops a negative byte from setting the high bits of v.
			long get(int n) { long v = 0; while (n-- > 0) v = v << 8 | read() & 0xFF; return v; }
			// Sends the high byte first: 513 goes out as 2 then 1.
			Object set(long v, int n) { while (n-- > 0) put((byte) (v >> 8 * n)); return this; }
			public short readShort() { return (short) get(2); }
			public int readInt() { return (int) get(4); }
			public long readLong() { return get(8); }
			public Object putShort(short s) { return set(s, 2); }
			public Object putInt(int i) { return set(i, 4); }
			public Object putLong(long l) { return set(l, 8); }
		};
		b.putShort((short) 513);
		b.putInt(-2);
		b.putLong(1L << 40);
		b.rewind(14);
		System.out.println(b.getType() + " " + b.readShort() + " " + b.readInt() + " " + b.readLong());
	}
}
