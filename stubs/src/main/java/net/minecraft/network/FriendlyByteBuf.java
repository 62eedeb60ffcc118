// Stand-in for the game.
package net.minecraft.network;

import java.util.*;

/** A growable byte buffer: written by the sender, read by the receiver. */
public class FriendlyByteBuf {
    private byte[] data = new byte[32];
    private int writer, reader;

    public void writeInt(int v) { for (int i = 3; i >= 0; i--) writeByte(v >>> (i * 8)); }
    public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = (v << 8) | (readByte() & 0xFF); return v; }
    public void writeBoolean(boolean v) { writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }

    private void writeByte(int b) {
        if (writer == data.length) data = Arrays.copyOf(data, writer * 2);
        data[writer++] = (byte) b;
    }

    private byte readByte() {
        if (reader >= writer) throw new IndexOutOfBoundsException("read past the written bytes");
        return data[reader++];
    }
}
