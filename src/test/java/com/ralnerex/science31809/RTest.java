/*
 * Reads every public int field of each nested class of R by reflection and checks three things:
 * the top byte is 0x7f, all fields of one nested class share their upper 16 bits while no two
 * classes share them, and no value repeats anywhere.
 */
package com.ralnerex.science31809;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public final class RTest {
    @Test
    public void eachTypeHasItsOwnPrefixAndNoIdRepeats() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> prefixes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field field : type.getFields()) {
                String name = type + "." + field.getName();
                // Passing null works only for static fields.
                int id = field.getInt(null);
                // The unsigned shift keeps sign bits out, so 0x7f0b001c yields 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                if (prefix == null) {
                    // The first field fixes the class's prefix, for example 0x7f0b.
                    prefix = id >>> 16;
                    assertTrue(type + " shares a prefix", prefixes.add(prefix));
                }
                assertEquals(name, (int) prefix, id >>> 16);
                assertTrue(name + " repeats", ids.add(id));
            }
        }
        // Counts only nested classes that have at least one field.
        assertEquals(8, prefixes.size());
    }
}
