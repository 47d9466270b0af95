package com.a.a.a.analytics;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    // Turns pairs of table characters into bytes, then XORs them with a repeating 8-character key.
    public static String decode(String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            bytes.write("".indexOf(s.charAt(i)) << 4 | "".indexOf(s.charAt(i + 1)));
        }
        byte[] bs = bytes.toByteArray();
        int length = bs.length;
        for (int i = 0; i < length; i++) {
            bs[i] ^= "".charAt(i % 8);
        }
        return new String(bs);
    }
}
