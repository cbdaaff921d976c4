/*
 * Tests Buffer's single caret through a subclass with stubbed numeric methods: skip and rewind
 * don't clamp it, and a failed read still advances it.
 */
package com.drasatix;

import static org.junit.Assert.*;

import org.junit.Test;

public class BufferTest {
	enum Kind { A }

	static class Bytes extends Buffer<Kind> {
		Bytes(byte[] payload) { super(payload, Kind.A); }
		public short readShort() { return 0; }
		public int readInt() { return 0; }
		public long readLong() { return 0; }
		public Object putShort(short s) { return this; }
		public Object putInt(int i) { return this; }
		public Object putLong(long l) { return this; }
	}

	@Test
	public void putThenReadInOrder() {
		Bytes b = new Bytes(new byte[3]);
		assertSame(b, b.put((byte) 1));
		b.put((byte) 2);
		// Two puts on a three-byte payload leave one byte, so remaining is length minus caret.
		assertEquals(1, b.remaining());
		b.rewind(2);
		assertEquals(1, b.read());
		assertEquals(2, b.read());
	}

	@Test
	public void skipAndRewindAreUnclamped() {
		Bytes b = new Bytes(new byte[2]);
		b.skip(5);
		// The caret goes from 0 to 5, so remaining is 2 - 5; rewinding 6 then gives -1.
		assertEquals(-3, b.remaining());
		b.rewind(6);
		assertEquals(-1, b.getCaret());
	}

	@Test
	public void resetZeroesFirstLength() {
		Bytes b = new Bytes(new byte[2]);
		b.skip(1);
		b.payload = new byte[] { 1, 2, 3 };
		b.reset();
		assertEquals(0, b.getCaret());
		// Reset is expected to leave a two-byte zero payload even though three bytes were
		// assigned.
		assertArrayEquals(new byte[2], b.getPayload());
	}

	@Test
	public void readPastEndThrowsWithCaretAdvanced() {
		Bytes b = new Bytes(new byte[0]);
		assertThrows(ArrayIndexOutOfBoundsException.class, b::read);
		assertEquals(1, b.getCaret());
	}

	@Test(expected = NullPointerException.class)
	public void nullPayloadThrows() {
		new Bytes(null);
	}
}
