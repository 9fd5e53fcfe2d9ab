// Stand-in for the game's Resource: a file of a pack.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public record class_3298(Path path) {
    public BufferedReader method_43039() throws IOException {
        return Files.newBufferedReader(path);
    }
}
