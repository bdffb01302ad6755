// Stand-in for the push-callback binder interface b of the Baidu push SDK (com.baidu.android.pushservice),
// which no registry serves: what the committed a.java calls, b.a.a(IBinder) turning a binder into a b.
package com.baidu.android.pushservice.a;

import android.os.IBinder;
import android.os.IInterface;

public interface b extends IInterface {

    String DESCRIPTOR = "com.baidu.android.pushservice.aidl.IPushServiceCallBack";

    final class a {

        private a() {
        }

        public static b a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof b) {
                return (b) local;
            }
            return () -> binder;
        }
    }
}
