/*
 * Robolectric test that follows the contact path from end to end. Tapping the More sheet's contact
 * row must close the sheet and start ContactUs, and the back row on that screen must finish it.
 */
package com.galdara.cricket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.drawer.NavigationDrawerFragment;
import com.galdara.cricket.home.ContactUs;
import com.galdara.cricket.home.HomeContainer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Rule
    public final TestSupport.StandIns stubs = new TestSupport.StandIns();

    @Test
    public void contactUsOpensFromTheMoreSheetAndGoesBack() {
        HomeContainer home = TestSupport.openHome();
        NavigationDrawerFragment sheet = TestSupport.moreSheet(home);
        sheet.contactLayout.performClick();
        TestSupport.idle();
        assertFalse(sheet.isAdded());

        // ContactUs is built from the very Intent the home screen started, so the screen is tested
        // as it is really launched.
        ContactUs contact = Robolectric.buildActivity(ContactUs.class, TestSupport.started(home, ContactUs.class)).setup().get();
        contact.backLayout.performClick();
        assertTrue(contact.isFinishing());
    }
}
