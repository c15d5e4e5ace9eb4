// Stand-in for loading-button-android's State (not served by Maven Central): only the members the app calls.
package br.com.simplepass.loadingbutton.presentation;

public enum State {
    IDLE,
    MORPHING,
    PROGRESS
}
