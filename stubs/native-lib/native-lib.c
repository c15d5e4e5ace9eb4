/*
 * Stand-in for the app's missing native library "native-lib" (loaded by SplashScreenActivity).
 * The real library holds hidden keys; this one holds none. Each key function returns a fresh
 * random value made once for this run, Base64-encoded as the callers decode it:
 * key 1 and key 2 (the S3 stand-in's access pair), key 3 (16 characters: the AES key) and the
 * YouTube key. getJniString does nothing.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static char keys[4][64];

static void encode(const unsigned char *in, int n, char *out) {
    static const char table[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    int o = 0;
    for (int i = 0; i < n; i += 3) {
        unsigned v = in[i] << 16 | (i + 1 < n ? in[i + 1] << 8 : 0) | (i + 2 < n ? in[i + 2] : 0);
        out[o++] = table[v >> 18 & 63];
        out[o++] = table[v >> 12 & 63];
        out[o++] = i + 1 < n ? table[v >> 6 & 63] : '=';
        out[o++] = i + 2 < n ? table[v & 63] : '=';
    }
    out[o] = 0;
}

static jstring key(JNIEnv *env, int which, int length) {
    if (!keys[which][0]) {
        static const char alphabet[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        unsigned char raw[32];
        FILE *random = fopen("/dev/urandom", "rb");
        if (!random || fread(raw, 1, length, random) != (size_t) length) memset(raw, which, length);
        if (random) fclose(random);
        for (int i = 0; i < length; i++) raw[i] = alphabet[raw[i] % (sizeof alphabet - 1)];
        encode(raw, length, keys[which]);
    }
    return (*env)->NewStringUTF(env, keys[which]);
}

JNIEXPORT void JNICALL Java_com_app_vedanta_login_SplashScreenActivity_getJniString(JNIEnv *env, jclass type) {}

JNIEXPORT jstring JNICALL Java_com_app_vedanta_Utils_CustomClasses_getNativeKey1(JNIEnv *env, jclass type) { return key(env, 0, 20); }

JNIEXPORT jstring JNICALL Java_com_app_vedanta_Utils_CustomClasses_getNativeKey2(JNIEnv *env, jclass type) { return key(env, 1, 30); }

JNIEXPORT jstring JNICALL Java_com_app_vedanta_Utils_CustomClasses_getNativeKey3(JNIEnv *env, jclass type) { return key(env, 2, 16); }

JNIEXPORT jstring JNICALL Java_com_app_vedanta_Utils_CustomClasses_getYoutube(JNIEnv *env, jclass type) { return key(env, 3, 24); }
