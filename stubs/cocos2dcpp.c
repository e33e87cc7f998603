/* Stand-in for the game's native library: sc only reports the item it is told of. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_android_pao_pao_sc(JNIEnv *env, jobject self, jint item)
{
	fprintf(stderr, "sc(%d)\n", (int) item);
}
