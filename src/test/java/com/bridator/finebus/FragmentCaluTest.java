/*
 * Drives the emissions calculator: types a figure, presses its button and reads the message of the
 * dialog that appears.
 */
package com.bridator.finebus;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FragmentCaluTest extends AppTestBase {

    @Test
    public void figureGivesEmissionsAndTreesAndUnparsedInputGivesZeros() {
        FragmentCalu calculator = open(R.id.menu_calculator);

        calculator.et.setText("1000");
        calculator.b.performClick();
        // For 1000 the monthly figures are about a twelfth of the annual ones: 4.1 / 12 ≈ 0.34
        // tonnes and 20.5 / 12 ≈ 1.7 trees.
        assertEquals("Émissions annuel : 4.1 Tonnes\nÉmissions mensuelle : 0.34 Tonnes\n"
                + "Arbre à planter en année : 20.5 Arbre\nArbre à planter en mois : 1.7 Arbre\n", message());

        calculator.et.setText("");
        calculator.b.performClick();
        assertEquals("Émissions annuel : 0.0 Tonnes\nÉmissions mensuelle : 0.0 Tonnes\n"
                + "Arbre à planter en année : 0.0 Arbre\nArbre à planter en mois : 0.0 Arbre\n", message());
    }

    private static String message() {
        // Only the most recent dialog is read, so each check sees the result of the click just
        // before it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
