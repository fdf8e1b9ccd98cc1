/*
 * Creates one text-to-speech engine when the process starts and keeps it in a static field, so any
 * screen can speak through it without owning an engine of its own.
 */
package com.zaltavia.nepalidictionary;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Holds the text-to-speech engine that the word page speaks through.
 */
public class MainApplication extends Application {
    public static TextToSpeech textToSpeech;

    @Override
    public void onCreate() {
        super.onCreate();
        textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Setup finishes later, so the voice can only be chosen inside this callback, and
                // only when setup succeeded.
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }
}
