package b.f.e;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for AndroidX core's context helper: a(context, permission) checks that this process
 * holds the permission.
 */
public final class a_2 {

	public static int a(Context context, String permission) {
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}
}
