package com.drasatix;

public abstract class Buffer<E extends Enum<?>> {
	// length of the payload the buffer was created with
	private int virgin = 0;
	protected byte[] payload;
	protected E type;

	protected int getVirgin() { return virgin; }
	public byte[] getPayload() { return this.payload; }
	public E getType() { return this.type; }
	protected int caret = 0;
	public int getCaret() { return this.caret; }

	public Buffer(byte[] payload, E type) {
		this.payload = payload;
		// A null payload throws here, and reset() always restores this length.
		virgin = this.payload.length;
		this.type = type;
	}

	public int remaining() { return this.payload.length - this.caret; }

	/**
	 * Not clamped, so remaining() can go negative.
	 */
	public void skip(int amt) { this.caret += amt; }

	public void rewind(int amt) { this.caret -= amt; }

	// rewinds to the start and replaces the payload with a zeroed array of the original length
	public void reset() {
		this.caret = 0;
		this.payload = new byte[virgin];
	}

	public byte read() {
		// Past the end this throws ArrayIndexOutOfBoundsException, but the caret has already
		// advanced.
		return this.payload[this.caret++];
	}

	public abstract short readShort();
	public abstract int readInt();
	public abstract long readLong();

	/**
	 * Returns this so calls can be chained.
	 */
	public Object put(byte b) { this.payload[this.caret++] = b; return this; }
	public abstract Object putShort(short s);
	public abstract Object putInt(int i);
	public abstract Object putLong(long l);
}
