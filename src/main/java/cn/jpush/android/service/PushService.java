/*
 * Runs a background Android service that hands push-SDK work to library classes and logs each
 * lifecycle step. onCreate first calls JCoreInterface.init; only when that succeeds does it record
 * the thread id, build the binder and start the library components. onStartCommand calls init
 * again on every start and, when it succeeds, forwards the intent's action and extras to i.a().
 * onBind returns the binder that onCreate built. Every log call passes strings[0] as its first
 * argument, and its message texts come from the same table, which the static initializer fills
 * when the class loads.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.c.a_2;
import cn.jiguang.c.b.g;
import cn.jiguang.c.d.i;
import cn.jiguang.c.d.k;

public class PushService extends Service {
    /**
     * Holds thirteen entries, filled once by the static initializer. Index 0 is the first argument
     * of every log call and the other indexes are message texts.
     */
    private static final String[] strings;
    /**
     * Set to the id of the thread that ran onCreate, but only after init succeeds; otherwise it
     * stays 0.
     */
    private long mainThreadId = 0;
    /**
     * Returned by onBind. It stays null until onCreate gets past init, so a bind after a failed
     * init returns null.
     */
    private cn.jiguang.b.b binder = null;

    // Decodes the XOR-obfuscated string table, one entry per pass of the outer loop
    static {
        // Sized to match the thirteen slots that the state machine below fills.
        String[] decoded = new String[13];
        String encoded = "";
        // The state selects which switch case stores the next finished string. Starting at -1
        // sends the first string to the default case, which stores it at slot 0. Cases 0 to 11
        // then store slots 1 to 12 in order, so slot always equals state + 1 after the first
        // string.
        int state = -1;
        int slot = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int position;
            int decoding;
            // A one-character input goes straight to the decode branch. Longer input first passes
            // the length check below, which sets decoding for the next pass.
            if (length <= 1) {
                position = 0;
                decoding = 1;
            } else {
                position = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int keyIndex = position;
                    while (true) {
                        char value = chars[position];
                        char key;
                        // The key repeats every five characters and is chosen by character index
                        // modulo 5. For example, index 7 gives 7 % 5 = 2, which selects 'R'.
                        switch (keyIndex % 5) {
                            case 0:
                                key = '%';
                                break;
                            case 1:
                                key = 'y';
                                break;
                            case 2:
                                key = 'R';
                                break;
                            case 3:
                                key = '\u0017';
                                break;
                            default:
                                key = '}';
                                break;
                        }
                        // XOR with the same key applied twice gives back the input, so this one
                        // step both encodes and decodes.
                        chars[position] = (char) (value ^ key);
                        keyIndex++;
                        // For any non-empty array this breaks after a single character, so each
                        // trip through the decode branch handles exactly one character.
                        if (length != 0) {
                            break;
                        }
                        position = length;
                    }
                    // Moves on to the next character, because keyIndex is one past the position
                    // just decoded.
                    position = keyIndex;
                    decoding = 0;
                    continue;
                }
                // Once every character has been processed, the text is interned and stored
                // according to the current state.
                if (length <= position) {
                    String text = new String(chars).intern();
                    switch (state) {
                        case 0:
                            decoded[slot] = text;
                            encoded = "";
                            state = 1;
                            slot = 2;
                            continue outer;
                        case 1:
                            decoded[slot] = text;
                            encoded = "";
                            state = 2;
                            slot = 3;
                            continue outer;
                        case 2:
                            decoded[slot] = text;
                            encoded = "";
                            state = 3;
                            slot = 4;
                            continue outer;
                        case 3:
                            decoded[slot] = text;
                            encoded = "";
                            state = 4;
                            slot = 5;
                            continue outer;
                        case 4:
                            decoded[slot] = text;
                            encoded = "";
                            state = 5;
                            slot = 6;
                            continue outer;
                        case 5:
                            decoded[slot] = text;
                            encoded = "";
                            state = 6;
                            slot = 7;
                            continue outer;
                        case 6:
                            decoded[slot] = text;
                            encoded = "";
                            state = 7;
                            slot = 8;
                            continue outer;
                        case 7:
                            decoded[slot] = text;
                            encoded = "";
                            state = 8;
                            slot = 9;
                            continue outer;
                        case 8:
                            decoded[slot] = text;
                            encoded = "";
                            state = 9;
                            slot = 10;
                            continue outer;
                        case 9:
                            decoded[slot] = text;
                            encoded = "";
                            state = 10;
                            slot = 11;
                            continue outer;
                        case 10:
                            decoded[slot] = text;
                            slot = 12;
                            encoded = "";
                            state = 11;
                            continue outer;
                        case 11:
                            decoded[slot] = text;
                            // This is the only place the static field is assigned: the thirteenth
                            // string completes the table and the loop ends.
                            strings = decoded;
                            break outer;
                        // Reached only for the initial state of -1.
                        default:
                            decoded[slot] = text;
                            encoded = "";
                            state = 0;
                            slot = 1;
                            continue outer;
                    }
                }
                decoding = 1;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Logs the bind, then calls cn.jiguang.c.b.b.a(this), the same call onCreate and
        // onStartCommand make.
        cn.jiguang.d.d.c(strings[0], strings[11]);
        cn.jiguang.c.b.b.a(this);
        return this.binder;
    }

    @Override
    public void onCreate() {
        cn.jiguang.d.d.e(strings[0], strings[3]);
        cn.jiguang.d.d.a(strings[0], new StringBuilder(strings[2]).append(Thread.currentThread().getId()).toString());
        // If init fails, onCreate returns before the binder, the thread id or any component is set
        // up.
        if (!JCoreInterface.init(this, false)) {
            cn.jiguang.d.d.h(strings[0], strings[5]);
            return;
        }
        cn.jiguang.c.b.b.a(this);
        this.mainThreadId = Thread.currentThread().getId();
        this.binder = new k(this);
        cn.jiguang.f.a.l(getApplicationContext());
        cn.jiguang.c.b.e.a().a((Context) this);
        cn.jiguang.c.b.e.a().a(this);
        cn.jiguang.f.a.h(getApplicationContext());
        // An OutOfMemoryError from this call is logged instead of thrown, so service creation
        // still finishes.
        try {
            cn.jiguang.f.k.a(getApplicationContext(), 0L);
        } catch (OutOfMemoryError e) {
            cn.jiguang.d.d.g(strings[0], strings[4]);
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The log message ends with the process id.
        cn.jiguang.d.d.c(strings[0], new StringBuilder(strings[12]).append(android.os.Process.myPid()).toString());
        // Fetches the singleton that onCreate passed this service to and calls its c() method.
        cn.jiguang.c.b.e instance = cn.jiguang.c.b.e.a();
        getApplicationContext();
        instance.c();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        Bundle bundle = null;
        // Logs the incoming intent together with a_2.c and the current value of g.a_4.
        cn.jiguang.d.d.d(strings[0], new StringBuilder(strings[7]).append(intent).append(strings[9]).append(a_2.c).append(strings[10]).append(g.a_4.get()).toString());
        cn.jiguang.c.b.b.a(this);
        // Init is called again on every start. When it returns false, the start is only logged and
        // nothing is dispatched.
        if (JCoreInterface.init(this, false)) {
            // Android passes a null intent when it restarts a sticky service, so this path handles
            // a start with no action.
            if (intent != null) {
                action = intent.getAction();
                bundle = intent.getExtras();
            } else {
                action = null;
            }
            if (bundle != null) {
                cn.jiguang.d.d.a(strings[0], new StringBuilder(strings[8]).append(bundle.toString()).toString());
            }
            // Dispatch happens only when both an action and extras are present; an intent with an
            // action but no extras is dropped.
            if (!(action == null || bundle == null)) {
                i.a().a(this, action, bundle);
            }
        } else {
            cn.jiguang.d.d.h(strings[0], strings[6]);
        }
        // The value 1 is START_STICKY, which asks Android to recreate the service after its
        // process is killed.
        return 1;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Only logs here; the return value comes from the base class.
        cn.jiguang.d.d.i(strings[0], strings[1]);
        return super.onUnbind(intent);
    }
}
