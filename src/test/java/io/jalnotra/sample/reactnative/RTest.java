/*
 * Runs aapt to regenerate R.java from the manifest and resources, then checks that every constant
 * in the compiled R class appears there with the same hex value.
 */
package io.jalnotra.sample.reactnative;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEachResourceTheIdInR() throws Exception {
        // Relative paths assume the project root as working directory, and a nonzero aapt exit
        // fails the test.
        assertEquals(0, new ProcessBuilder("aapt", "p", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-J", "target")
                .inheritIO().start().waitFor());
        String made = Files.readString(Path.of("target/R.java"));
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // The leading space stops one name matching the end of a longer one, and
                // toHexString writes lowercase without padding, so 255 becomes " name=0xff;".
                String id = " " + field.getName() + "=0x" + Integer.toHexString(field.getInt(null)) + ";";
                assertTrue(id, made.contains(id));
            }
        }
    }
}
