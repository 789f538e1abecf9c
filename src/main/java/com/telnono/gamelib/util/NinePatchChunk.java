/*
 * Parses the serialized nine-patch chunk byte array of an Android bitmap into its stretch
 * divisions, padding and colors. decode reads in native byte order a flag byte, three count bytes,
 * skipped and padding ints, then the int arrays, returning null when the flag is zero or either
 * division count is zero or odd.
 */
package com.telnono.gamelib.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {
    public final Rect padding = new Rect();

    public int[] xDivs;
    public int[] yDivs;
    public int[] colors;

    /**
     * Divisions come in start/end pairs, so a count must be even and non-zero: 2 passes, while 0
     * or 3 throws.
     */
    private static void validateDivCount(int count) {
        if (count == 0 || (count & 0x1) != 0) {
            throw new IllegalStateException("invalid nine-patch: " + count);
        }
    }

    public NinePatchChunk() {
    }

    public static NinePatchChunk decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        // A zero first byte means no serialized chunk, and decode returns null before reading
        // further.
        boolean wasDeserialized = buffer.get() != 0;
        if (!wasDeserialized) {
            return null;
        }

        NinePatchChunk chunk = new NinePatchChunk();
        chunk.xDivs = new int[buffer.get()];
        chunk.yDivs = new int[buffer.get()];
        chunk.colors = new int[buffer.get()];
        try {
            validateDivCount(chunk.xDivs.length);
            validateDivCount(chunk.yDivs.length);
        } catch (Exception ign) {
            return null;
        }

        // skip 8 bytes
        buffer.getInt();
        buffer.getInt();

        chunk.padding.left = buffer.getInt();
        chunk.padding.right = buffer.getInt();
        chunk.padding.top = buffer.getInt();
        chunk.padding.bottom = buffer.getInt();

        // skip 4 bytes
        buffer.getInt();


        // Arrays are read in the order xDivs, yDivs, colors, each as consecutive ints sized by the
        // counts read earlier.
        readInts(chunk.xDivs, buffer);
        readInts(chunk.yDivs, buffer);
        readInts(chunk.colors, buffer);
        return chunk;
    }

    private static void readInts(int[] data, ByteBuffer buffer) {
        int count = data.length;
        for (int i = 0; i < count; i++) {
            data[i] = buffer.getInt();
        }
    }
}
