/*
 * Reads a small file whole as text; every failure gives null.
 */
package com.qualador.official.phonechecksystem.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads small system files the self-check reports.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * The whole file as text, lines joined by "\n"; null when it cannot be read.
     */
    public static String readFileToString(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last one included, gets a newline, so a file holding 1900800
                // comes back as "1900800\n". That is why callers trim.
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // A missing file or a read error returns null, and any text already read is thrown
            // away.
            return null;
        }
        return text.toString();
    }
}
