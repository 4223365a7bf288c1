/*
 * Lets the user pick an interface language by tapping either the label or the flag image of one of
 * eight entries. Each pair of views shares one listener that calls setLocale with a short code,
 * which changes the app's resource configuration and then starts MainActivity so the screens are
 * built again with the new strings.
 */
package com.bridator.finebus;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class FragmentLang extends Fragment {
    Locale myLocale;
    /**
     * Text and image fields come in matching pairs whose suffixes follow the codes given to
     * setLocale, e.g. textSp and imageSp both call setLocale("sp").
     */
    TextView textAr, textFr, textCn, textSp, textUs, textIt, textBe, textRu;
    ImageView imageAr, imageFr, imageCn, imageSp, imageUs, imageIt, imageBe, imageRu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lang, container, false);
        textAr = (TextView) rootView.findViewById(R.id.textAr);
        textFr = (TextView) rootView.findViewById(R.id.textFr);
        textCn = (TextView) rootView.findViewById(R.id.textCn);
        textSp = (TextView) rootView.findViewById(R.id.textSp);
        textUs = (TextView) rootView.findViewById(R.id.textUs);
        textIt = (TextView) rootView.findViewById(R.id.textIt);
        textBe = (TextView) rootView.findViewById(R.id.textBe);
        textRu = (TextView) rootView.findViewById(R.id.textRu);

        imageAr = (ImageView) rootView.findViewById(R.id.imageAr);
        imageFr = (ImageView) rootView.findViewById(R.id.imageFr);
        imageCn = (ImageView) rootView.findViewById(R.id.imageCn);
        imageSp = (ImageView) rootView.findViewById(R.id.imageSp);
        imageUs = (ImageView) rootView.findViewById(R.id.imageUs);
        imageIt = (ImageView) rootView.findViewById(R.id.imageIt);
        imageBe = (ImageView) rootView.findViewById(R.id.imageBe);
        imageRu = (ImageView) rootView.findViewById(R.id.imageRu);

        // The variable x is reassigned for each language, but each pair of views keeps the
        // listener object it was given, so later reassignments do not change earlier bindings.
        View.OnClickListener x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code string is used as-is as the locale's language by setLocale.
                setLocale("sp");
            }
        };
        textSp.setOnClickListener(x);
        imageSp.setOnClickListener(x);

        x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocale("ru");
            }
        };
        textRu.setOnClickListener(x);
        imageRu.setOnClickListener(x);

        x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocale("be");
            }
        };
        textBe.setOnClickListener(x);
        imageBe.setOnClickListener(x);

        x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocale("it");
            }
        };
        textIt.setOnClickListener(x);
        imageIt.setOnClickListener(x);

        x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocale("us");
            }
        };
        textUs.setOnClickListener(x);
        imageUs.setOnClickListener(x);

        x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocale("cn");
            }
        };
        textCn.setOnClickListener(x);
        imageCn.setOnClickListener(x);

        x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocale("fr");
            }
        };
        textFr.setOnClickListener(x);
        imageFr.setOnClickListener(x);

        x = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocale("ar");
            }
        };
        textAr.setOnClickListener(x);
        imageAr.setOnClickListener(x);

        return rootView;
    }

    /**
     * Builds a Locale whose language is lang, writes it into the Resources configuration and
     * applies it with the current display metrics; the change reaches resources loaded afterwards,
     * which is why MainActivity is started right after.
     */
    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Setting conf.locale has no visible effect until updateConfiguration applies it to the
        // resources.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // The current activity is not finished, so it stays on the back stack under the new
        // MainActivity.
        Intent refresh = new Intent(getActivity(), MainActivity.class);
        startActivity(refresh);
    }
}
