/*
 * Declares no members and takes all its behaviour from AppCompatActivity.
 */
package com.velnetor.kamusarab.language;

import androidx.appcompat.app.AppCompatActivity;

public class LanguageActivity extends AppCompatActivity {
}
