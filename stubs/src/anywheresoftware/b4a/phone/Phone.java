// Stand-in for the B4A Phone library's Phone (no registry serves it): device facts and an e-mail intent.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.List;

public class Phone {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static class Email {
        /**
         * B4A's Email also has CC, BCC and Attachments; this stub lacks them, so GetIntent never
         * sets them.
         */
        public List To = new List();
        public String Subject = "";
        public String Body = "";

        public Email() {
            To.setObject(new ArrayList<>());
        }

        /** An ACTION_SEND intent for an e-mail app with the recipients, subject and body. */
        public Intent GetIntent() {
            String[] to = new String[To.getSize()];
            for (int i = 0; i < to.length; i++)
                to[i] = String.valueOf(To.Get(i));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, to);
            intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
            intent.putExtra(Intent.EXTRA_TEXT, Body);
            return intent;
        }
    }
}
