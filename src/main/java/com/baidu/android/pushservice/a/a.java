/*
 * Defines the binder contract for a push service and the server-side stub that turns incoming
 * transactions into calls on it. A client parcel carries an interface token and then arguments in
 * a fixed order. onTransact checks the token, reads the arguments in that same order and calls the
 * matching abstract method. It then writes a no-exception header followed by any return value.
 * Each of the twenty-two methods has its own transaction code from 1 to 22, so the codes and the
 * read order form the wire format that any proxy must match. Booleans travel as ints and callbacks
 * as strong binders.
 */
package com.baidu.android.pushservice.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Extends IInterface so the same contract can be served by a local object or through a binder;
 * every method declares RemoteException because calls may cross processes.
 */
public interface a extends IInterface {

    /**
     * Served by transaction code 2: two strings, then the callback binder, with only the
     * no-exception header in the reply.
     */
    void a(String sAppKey, String sPkgName, b cb) throws RemoteException;

    /**
     * Served by code 1, which reads the boolean as an int, where any nonzero value means true,
     * before the callback binder.
     */
    void a(String sAppKey, String sPkgName, boolean isCallback,
           b cb) throws RemoteException;

    /**
     * Served by code 21; the command string is read after the boolean and before the callback
     * binder, so a proxy must write them in that order.
     */
    void a(String sAppKey, String sPkgName, boolean isCall, String sCmd, b cb)
            throws RemoteException;

    /**
     * Served by code 14, whose four strings are read left to right into these four parameters; the
     * result returns as 1 or 0.
     */
    boolean a(String sAppKey, String packageName, String packageKey, String sApi)
            throws RemoteException;

    /**
     * Served by code 15; the int is read after both strings.
     */
    boolean a(String sAppKey, String sPkgName, int pid) throws RemoteException;

    /**
     * Served by code 7, read in parameter order with the boolean sent as an int; the string result
     * follows the no-exception header.
     */
    String a(String sAppKey, int type, boolean needClear, int moduleId,
             int pushOrder) throws RemoteException;

    /**
     * Served by code 5; takes nothing beyond the interface token.
     */
    String b() throws RemoteException;

    /**
     * Served by code 11.
     */
    int c(String sAppKey) throws RemoteException;

    /**
     * Served by code 17.
     */
    int d(String sAppKey) throws RemoteException;

    /**
     * Served by code 6.
     */
    String a(String sSetting) throws RemoteException;

    /**
     * Served by code 12.
     */
    int c(String sAppKey, int moduleId) throws RemoteException;

    /**
     * Served by code 13; the boolean result is written as 1 or 0.
     */
    boolean a(String sAppKey, String sPkgName) throws RemoteException;

    /**
     * Served by code 8; the string is read before the int because Java evaluates call arguments
     * left to right.
     */
    int a(String sSetting, int defaultValue) throws RemoteException;

    /**
     * Served by code 16.
     */
    boolean b(String sAppKey, String sPkgName) throws RemoteException;

    /**
     * Served by code 9.
     */
    int b(String sAppKey) throws RemoteException;

    /**
     * Served by code 10.
     */
    int b(String sAppKey, int defaultValue) throws RemoteException;

    /**
     * Served by code 19; the incoming int becomes this boolean by a nonzero test, so 2 also means
     * true.
     */
    boolean a(String sAppKey, boolean newEnabled) throws RemoteException;

    /**
     * Served by code 20.
     */
    int c() throws RemoteException;

    /**
     * Served by code 3, which reads the same layout as code 2 but calls this overload instead.
     */
    void b(String sAppKey, String sPkgName, b cb) throws RemoteException;

    /**
     * Served by code 18.
     */
    boolean e(String sAppKey) throws RemoteException;

    /**
     * Served by code 4.
     */
    String a() throws RemoteException;

    /**
     * Served by code 22.
     */
    String f(String sAppKey) throws RemoteException;

    /**
     * Server-side stub: a subclass supplies the method bodies, and this class unpacks transactions
     * into them, acting as both the binder and the interface object.
     */
    abstract class a_2 extends Binder implements a {

        public a_2() {
            // Registers this object under the descriptor, so a queryLocalInterface lookup with the
            // same descriptor in this process returns this object rather than a proxy.
            this.attachInterface(this, "com.baidu.android.pushservice.aidl.IPushService");
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the binder, so no separate object is handed out.
            return this;
        }

        /**
         * Each handled case must read exactly what the proxy wrote, because the parcel is read
         * sequentially and one mismatched read shifts every later value.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flag)
                throws RemoteException {
            // Shared by several cases; each case assigns them before use, so no value carries over
            // between transactions.
            String sAppKey;
            String packageName;
            boolean flagValue;
            int intResult;
            boolean boolResult;
            switch (code) {
                case 1:
                    // enforceInterface checks the token the caller wrote first and throws
                    // SecurityException if it differs, so a parcel meant for another interface is
                    // not read as this one.
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    sAppKey = data.readString();
                    packageName = data.readString();
                    flagValue = data.readInt() != 0;
                    // The callback arrives as a strong binder and is wrapped before the call; it
                    // is read last, matching the parameter order.
                    b callback = b.a.a(data.readStrongBinder());
                    a(sAppKey, packageName, flagValue, callback);
                    // Void methods reply with only the header, so the caller's readException finds
                    // no exception and returns.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    sAppKey = data.readString();
                    packageName = data.readString();
                    b bindCallback = b.a.a(data.readStrongBinder());
                    a(sAppKey, packageName, bindCallback);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    sAppKey = data.readString();
                    packageName = data.readString();
                    b unbindCallback = b.a.a(data.readStrongBinder());
                    b(sAppKey, packageName, unbindCallback);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    String strResult1 = this.a();
                    reply.writeNoException();
                    // The result follows the header, so the caller reads the header first and then
                    // the string.
                    reply.writeString(strResult1);
                    return true;
                case 5:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    String strResult2 = this.b();
                    reply.writeNoException();
                    reply.writeString(strResult2);
                    return true;
                case 6:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    String strResult22 = this.a(data.readString());
                    reply.writeNoException();
                    reply.writeString(strResult22);
                    return true;
                case 7:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    sAppKey = data.readString();
                    int type = data.readInt();
                    flagValue = data.readInt() != 0;
                    int moduleId = data.readInt();
                    int pushOrder = data.readInt();
                    String strResult3 = this.a(sAppKey, type, flagValue, moduleId, pushOrder);
                    reply.writeNoException();
                    reply.writeString(strResult3);
                    return true;
                case 8:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    int result6 = this.a(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result6);
                    return true;
                case 9:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    int status = this.b(data.readString());
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                case 10:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    intResult = this.b(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 11:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    intResult = this.c(data.readString());
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 12:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    intResult = this.c(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    return true;
                case 13:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    boolResult = this.a(data.readString(), data.readString());
                    reply.writeNoException();
                    // Written as 1 for true and 0 for false, matching the nonzero test used when
                    // booleans are read.
                    reply.writeInt(boolResult ? 1 : 0);
                    return true;
                case 14:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    boolResult = this.a(data.readString(), data.readString(), data.readString(),
                            data.readString());
                    reply.writeNoException();
                    reply.writeInt(boolResult ? 1 : 0);
                    return true;
                case 15:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    boolResult = this.a(data.readString(), data.readString(),
                            data.readInt());
                    reply.writeNoException();
                    reply.writeInt(boolResult ? 1 : 0);
                    return true;
                case 16:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    boolResult = this.b(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(boolResult ? 1 : 0);
                    return true;
                case 17:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    int result3 = this.d(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result3);
                    return true;
                case 18:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    boolResult = this.e(data.readString());
                    reply.writeNoException();
                    reply.writeInt(boolResult ? 1 : 0);
                    return true;
                case 19:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    sAppKey = data.readString();
                    flagValue = data.readInt() != 0;
                    boolean result2 = this.a(sAppKey, flagValue);
                    reply.writeNoException();
                    reply.writeInt(result2 ? 1 : 0);
                    return true;
                case 20:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    int result1 = this.c();
                    reply.writeNoException();
                    reply.writeInt(result1);
                    return true;
                case 21:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    sAppKey = data.readString();
                    packageName = data.readString();
                    flagValue = data.readInt() != 0;
                    String sCmd = data.readString();
                    b startCallback = b.a.a(data.readStrongBinder());
                    this.a(sAppKey, packageName, flagValue, sCmd, startCallback);
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface("com.baidu.android.pushservice.aidl.IPushService");
                    String pushInfo = this.f(data.readString());
                    reply.writeNoException();
                    reply.writeString(pushInfo);
                    return true;
                // Answers with the descriptor alone, without enforceInterface or a no-exception
                // header, so a caller can ask which interface this binder implements.
                case 1598968902:
                    reply.writeString("com.baidu.android.pushservice.aidl.IPushService");
                    return true;
                default:
                    // Any other code goes to Binder's own handling.
                    return super.onTransact(code, data, reply, flag);
            }
        }
    }
}
