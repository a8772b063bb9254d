/*
 * Displays a fixed privacy policy screen. An HTML string built in onCreate is converted by
 * Html.fromHtml into styled text. The text is set on a TextView with the bundled font and made
 * scrollable with a ScrollingMovementMethod.
 */
package com.code.expo.baby.babies.sounds.simulator;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

public class PrivacyPolicy extends Activity {

    Typeface face;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);


        TextView tv=findViewById(R.id.tv_polict);

        // Loads the same asset font used by the other screens each time the activity is created.
        face = Typeface.createFromAsset(getAssets(),
                "fonts/loster.otf");


        // Policy text written as HTML, using h1 to h3 headings and p paragraphs that Html.fromHtml
        // turns into styled spans.
        String htmlConvert = "<h1>Privacy Policy</h1>" +
                "    <p style=\"padding: 5px 0;\">Acme Apps is a Mobile Application development group. We collects information from end user only to provide" +
                "        better services and better user experience. End user privacy is our critical asset, and this privacy policy explain" +
                "        how we collect, use and protect end user and device both personal and sensitive information.</p>" +
                "<h2>Information Required and its usage:</h2>" +
                "    <p>Here is a list of personal and sensitive inofrmation needed for better experience in applications of Acme Apps " +
                "with the description of how we use and protect it.    </p> " +
                "<h3>Get accounts:</h3>" +
                "    <p>This permission allows our Apps to get contact list, call logs list and social medial account public access. " +
                "We only use it to perform a     specific function need contact number. We do not share it with anyone.</p> " +
                "<h3>Read Phone Status:</h3>" +
                "        <p>This permission allows our Apps to recognize an incoming and Outgoing calls and to switch between the" +
                "            user system interface and call interface or announce, it shows the caller name while someone is calling, through" +
                "            this way you can identity it without looking at your mobile.</p>" +
                "        <h3>Network Based Approximate Location:</h3>" +
                "        <p>This permission allows our Apps to identify and display your location on maps or apps installed by" +
                "            anonymous surrounding user and to recommend popular apps based on user\u2019s location. This information is" +
                "            untraceable.</p>" +
                "<h3>Read contacts:</h3>" +
                "        <p>This permission allows our Apps to get contact list. We only use it to perform a     specific function need " +
                "contact number. We do not share it with anyone.</p>" +
                "<h3>Read SMS contacts number:</h3>" +
                "    <p> This permission allows our Apps to make a list for call auto blockage or acceptance.</p>" +
                "    <h3>Read call log contacts:</h3>" +
                "    <p>This permission allows our Apps to make a list for call auto blockage or acceptance.</p>" +
                "<h3>Use Camera:</h3>" +
                "    <p>This permission allows our Apps to to flash on or off or to take picture on the spot for uage in application. " +
                "    We do not save or upload this photos or videos.</p>" +
                "<h3>Gallery Picture and Videos:</h3>" +
                "    <p>This permission allows our Apps to use picture in application. We do not save or upload this photos or videos.</p>" +
                "<h3>Camera Pictures and Videos:</h3>" +
                "        <p>This permission allows our Apps to use your device camera to take photos and turn On/Off camera flash." +
                "            We do not save or upload photos or videos.</p>" +
                "        <h3>Ad serving Technology:</h3>" +
                "        <p>our may disclose Non-personal data to third parties or allow third party to collect Non-personal" +
                "            data through their own embedded system. In order to deliver ads to you the third party advertisement companies" +
                "            may place or recognize unique cookies and identify non-personal information. We use only Admob by Google and StartApp. For" +
                "            more information please visit Google and StartApp Privacy Policies.</p>" +
                "        <h3>Record audio:</h3>" +
                "    <p>This permission allows our Apps to record audio for you like Rubab music you are composing. And we do not" +
                " disclose this audio by ourself.</p>" +
                "<h3>Third party term and condition:</h3>" +
                "        <p>Your access to and use of the app may be subjected to certain third party term and condition" +
                "            and privacy policy. You recognize and agree that we are not liable for any such third party term and condition " +
                "           and any third party of your personal data.</p>" +
                "        <h3>Modify or delete the content of your storage:</h3>" +
                "        <p>This permission allows our Apps to delete apps data stored on their SD card e.g: image, text, audio etc.</p>" +
                "        <h3>Read the contact of your USB storage:</h3>" +
                "        <p>This permission allows our Apps to view apps data stored on their SD card e.g: image, text, audio etc.</p>" +
                "<h3>Network connectivity:</h3>" +
                "        <p>This permission allows our Apps to setting and notification toolbars in order to " +
                "           change/check network connectivity.</p>" +
                "<h3>Wi-Fi:</h3>" +
                "        <p>This permission allows our Apps to setting and notification toolbar in order to connect and " +
                "           disconnect from Wi-Fi.</p>" +
                "        <h3>Write to external storage:</h3>" +
                "    <p>This permission allows our Apps to  write your data on your storage like save your composed audio for you or captured image or video for you" +
                "                  to use it next time. And we do not disclose this stored data by ourself.</p>" +
                "<h3>Control vibration:</h3>" +
                "        <p>This permission allows our Apps to make the phone vibrate once after users set the" +
                "            device on vibrate, confirming the setting has been setting on.</p>" +
                "<h3>Privacy Policy Amendments:</h3>" +
                "        <p>This permission allows our Apps to its sole discretion, change this privacy policy from time to time, any and all changes will" +
                "            be reflected here and the data new version are posted will be stated at the top of this privacy policy, so" +
                "            please review it periodically.</p>" +
                "        <p>2017 All rights reserved | Acme Apps</p>";

        // Converts the markup to a Spanned, so the text view shows headings and paragraphs instead
        // of raw tags.
        tv.setText(Html.fromHtml(htmlConvert));
        tv.setTypeface(face);
        // Lets the TextView scroll its own long text by touch within its bounds, without a
        // surrounding ScrollView.
        tv.setMovementMethod(new ScrollingMovementMethod());
    }

}
