/*
 * Stand-in for the native library "restssvie" that com.milenor.kkgsuhf.Saifjdf loads, which the
 * project does not have. It does the work of the two native methods the app reaches
 * (Saifjdf.encryptString / decryptString, called as fgoi / fdhjodh): fsoahs encrypts and urfjg
 * decrypts the raw bytes with DES/CBC/PKCS5Padding, through Saifjdf's own encryptBytes /
 * decryptBytes. The key and IV are this stand-in's own; stubs/server/BackendServer.java encodes
 * its replies with the same ones. getStr and t3fdghf have no caller and are not provided.
 */
#include <jni.h>

static const char KEY[] = "bslstub8";
static const char IV[] = "bsl-iv08";

static jbyteArray bytes(JNIEnv *env, const char *s, jsize n) {
    jbyteArray a = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, a, 0, n, (const jbyte *) s);
    return a;
}

static jbyteArray des(JNIEnv *env, jclass cls, const char *method, jbyteArray input) {
    jmethodID m = (*env)->GetStaticMethodID(env, cls, method,
            "([B[B[BLjava/lang/String;Ljava/lang/String;)[B");
    if (m == NULL) return NULL;
    return (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, m, input,
            bytes(env, KEY, 8), bytes(env, IV, 8),
            (*env)->NewStringUTF(env, "DES"), (*env)->NewStringUTF(env, "DES/CBC/PKCS5Padding"));
}

JNIEXPORT jbyteArray JNICALL Java_com_milenor_kkgsuhf_Saifjdf_fsoahs(JNIEnv *env, jclass cls, jbyteArray raw) {
    return des(env, cls, "encryptBytes", raw);
}

JNIEXPORT jbyteArray JNICALL Java_com_milenor_kkgsuhf_Saifjdf_urfjg(JNIEnv *env, jclass cls, jbyteArray payload) {
    return des(env, cls, "decryptBytes", payload);
}
