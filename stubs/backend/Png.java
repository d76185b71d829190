/*
 * Part of the backend stand-in (see BackendServer): makes the small solid-colour PNG images it
 * serves as default avatars.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Png {

    private static final int SIZE = 96;

    private Png() {}

    /** A SIZE x SIZE image of one ARGB colour. */
    static byte[] solid(int argb) {
        byte[] rows = new byte[SIZE * (1 + SIZE * 4)];
        for (int y = 0, i = 0; y < SIZE; y++) {
            rows[i++] = 0;
            for (int x = 0; x < SIZE; x++) {
                rows[i++] = (byte) (argb >> 16);
                rows[i++] = (byte) (argb >> 8);
                rows[i++] = (byte) argb;
                rows[i++] = (byte) (argb >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        byte[] buffer = new byte[rows.length];
        byte[] compressed = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(SIZE).putInt(SIZE).put(new byte[]{8, 6, 0, 0, 0}).array());
        chunk(png, "IDAT", compressed);
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
