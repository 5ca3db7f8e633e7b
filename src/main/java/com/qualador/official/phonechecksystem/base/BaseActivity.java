package com.qualador.official.phonechecksystem.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the self-check screens: the home list, the device info and the test screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
