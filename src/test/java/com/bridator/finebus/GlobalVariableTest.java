/*
 * Tests GlobalVariable's static lookups directly, with no screen involved: the lines printed per
 * place, the shared-value check, lookups around the missing id 17, and line filtering.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalVariableTest {

    @Test
    public void getBusByPlacePrintsTheLinesAtPlaces2And26() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured for the call and restored in finally, so a failure can't
        // leave later tests printing into this buffer.
        System.setOut(new PrintStream(printed, true));
        try {
            GlobalVariable.getBusByPlace();
        } finally {
            System.setOut(out);
        }
        assertEquals("[2]" + System.lineSeparator() + "[12]" + System.lineSeparator(), printed.toString());
    }

    @Test
    public void listContainsTellsWhetherTwoArraysShareAValue() {
        assertTrue(GlobalVariable.ListContains(new int[] {4, 12}, new int[] {1, 12}));
        assertFalse(GlobalVariable.ListContains(new int[] {4, 5}, new int[] {1, 12}));
        // A null second array gives false rather than an error, and so does an empty first array.
        assertFalse(GlobalVariable.ListContains(new int[] {1}, null));
        assertFalse(GlobalVariable.ListContains(new int[] {}, new int[] {1}));
    }

    @Test
    public void lookupsByIdSkipTheMissingId17() {
        // Id 5 is at index 4. An id with no place, 29, gives -1, and getPlacesById gives null for
        // id 17.
        assertEquals(4, GlobalVariable.getPlaceIndexById(5));
        assertEquals(-1, GlobalVariable.getPlaceIndexById(29));
        assertEquals("Tanalt", GlobalVariable.getPlacesById(18).getName());
        assertNull(GlobalVariable.getPlacesById(17));
    }

    @Test
    public void getBusMatchesEitherEndCaseSensitivelyAndGetBusNumKeepsTheGivenOrder() {
        assertEquals(8, GlobalVariable.getBus("").size());
        assertEquals(3, GlobalVariable.getBus("WILAYA").size());
        assertEquals(0, GlobalVariable.getBus("wilaya").size());
        // Results follow the requested order, so 12 comes first; a number with no line, 5, gives
        // an empty list.
        assertEquals(12, GlobalVariable.getBusNum(new int[] {12, 1}).get(0).getNum());
        assertEquals(0, GlobalVariable.getBusNum(new int[] {5}).size());
    }
}
