/*
 * native-lib, which AdConstants loads: it hands out the ad unit ids. The ids are not part of the
 * sources, and the app runs ad-free, so each function returns an empty string.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_pelvelin_changedns_utilities_AdConstants_strADFULL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_pelvelin_changedns_utilities_AdConstants_strADBANNER(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_pelvelin_changedns_utilities_AdConstants_strAdAppOpen(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}
