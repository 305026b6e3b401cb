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
                int id = field.getInt(null);
                assertEquals(type + "." + field.getName(), 0x7f, id >>> 24);
                if (prefix == null) {
                    prefix = id >>> 16;
                    assertTrue(type + " shares a prefix", prefixes.add(prefix));
                }
                assertEquals(type + "." + field.getName(), (int) prefix, id >>> 16);
                assertTrue(type + "." + field.getName() + " repeats", ids.add(id));
            }
        }
        assertEquals(8, prefixes.size());
    }
}
