/*
 * Receives system and SDK broadcasts, drops null or action-less intents, and routes each
 * recognised action to a handler. A flagged action with a non-empty message extra only shows a
 * short restyled toast and returns. Every other action must first get a true result from
 * JCoreInterface.init. The recognised actions then either forward a Bundle to i.a().b, pass a
 * stripped data string to cn.jiguang.a.c.c.a, or classify a NetworkInfo extra before forwarding
 * the intent's extras. Log tags, messages, action names and extra keys all come from the strings
 * table, which class initialization fills before onReceive can run.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.c.d.i;
import cn.jiguang.f.f;
import cn.jiguang.f.h;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PushReceiver extends BroadcastReceiver {

	/**
	 * Table of 33 strings that onReceive indexes for every log call, action comparison and extra
	 * key. Indices are fixed positions, so reordering the initializer's slots changes which text
	 * each call uses.
	 */
	private static final String strings[];

    static {
        // Fills dataArray one slot at a time. Each pass turns a source string into characters and
        // transforms every character, then interns the result and stores it at index. The switch
        // on state then moves index to the next slot.
        String dataArray[] = new String[33];
        String encoded = "";
        // state starts at -1, so the first result lands in the default case, which writes slot 0
        // and moves to state 0 and slot 1. Each case k then writes slot k+1, and case 31 writes
        // slot 32 and leaves the outer loop.
        int state = -1;
        int index = 0;
        outer:
        while (true) {
            char chars[] = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            // decode says whether the character at pos still needs transforming. The loop
            // alternates between transforming one character and checking whether pos has reached
            // the end, so each character is transformed exactly once.
            boolean decode = length <= 1;
            while (true) {
                if (decode) {
                    int next = pos;
                    while (true) {
                        char ch = chars[pos];
                        int key;
                        // The key depends on the character's position modulo 5, so a cycle of five
                        // keys repeats along the string; position 7, for instance, uses the case 2
                        // key.
                        switch (next % 5) {
                            case 0:
                                key = 87;
                                break;
                            case 1:
                                key = 69;
                                break;
                            case 2:
                                key = 93;
                                break;
                            case 3:
                                key = 53;
                                break;
                            default:
                                key = 117;
                                break;
                        }
                        chars[pos] = (char) (ch ^ key);
                        next++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = next;
                    decode = false;
                    continue;
                }
                // Once every character is transformed the string is interned, so equal table
                // entries share one instance.
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (state) {
                        case 0:
                            dataArray[index] = decoded;
                            index = 2;
                            encoded = "";
                            state = 1;
                            break;
                        case 1:
                            dataArray[index] = decoded;
                            index = 3;
                            encoded = "";
                            state = 2;
                            break;
                        case 2:
                            dataArray[index] = decoded;
                            index = 4;
                            encoded = "";
                            state = 3;
                            break;
                        case 3:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 4;
                            index = 5;
                            break;
                        case 4:
                            dataArray[index] = decoded;
                            index = 6;
                            encoded = "";
                            state = 5;
                            break;
                        case 5:
                            dataArray[index] = decoded;
                            index = 7;
                            encoded = "";
                            state = 6;
                            break;
                        case 6:
                            dataArray[index] = decoded;
                            index = 8;
                            encoded = "";
                            state = 7;
                            break;
                        case 7:
                            dataArray[index] = decoded;
                            index = 9;
                            encoded = "";
                            state = 8;
                            break;
                        case 8:
                            dataArray[index] = decoded;
                            index = 10;
                            encoded = "";
                            state = 9;
                            break;
                        case 9:
                            dataArray[index] = decoded;
                            index = 11;
                            encoded = "";
                            state = 10;
                            break;
                        case 10:
                            dataArray[index] = decoded;
                            index = 12;
                            encoded = "";
                            state = 11;
                            break;
                        case 11:
                            dataArray[index] = decoded;
                            index = 13;
                            encoded = "";
                            state = 12;
                            break;
                        case 12:
                            dataArray[index] = decoded;
                            index = 14;
                            encoded = "";
                            state = 13;
                            break;
                        case 13:
                            dataArray[index] = decoded;
                            index = 15;
                            encoded = "";
                            state = 14;
                            break;
                        case 14:
                            dataArray[index] = decoded;
                            index = 16;
                            encoded = "";
                            state = 15;
                            break;
                        case 15:
                            dataArray[index] = decoded;
                            index = 17;
                            encoded = "";
                            state = 16;
                            break;
                        case 16:
                            dataArray[index] = decoded;
                            index = 18;
                            encoded = "";
                            state = 17;
                            break;
                        case 17:
                            dataArray[index] = decoded;
                            index = 19;
                            encoded = "";
                            state = 18;
                            break;
                        case 18:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 19;
                            index = 20;
                            break;
                        case 19:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 20;
                            index = 21;
                            break;
                        case 20:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 21;
                            index = 22;
                            break;
                        case 21:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 22;
                            index = 23;
                            break;
                        case 22:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 23;
                            index = 24;
                            break;
                        case 23:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 24;
                            index = 25;
                            break;
                        case 24:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 25;
                            index = 26;
                            break;
                        case 25:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 26;
                            index = 27;
                            break;
                        case 26:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 27;
                            index = 28;
                            break;
                        case 27:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 28;
                            index = 29;
                            break;
                        case 28:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 29;
                            index = 30;
                            break;
                        case 29:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 30;
                            index = 31;
                            break;
                        case 30:
                            dataArray[index] = decoded;
                            index = 32;
                            encoded = "";
                            state = 31;
                            break;
                        case 31:
                            dataArray[index] = decoded;
                            break outer;
                        default:
                            dataArray[index] = decoded;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                decode = true;
            }
        }
        strings = dataArray;
    }



	/**
	 * Handles one broadcast, by default on the main thread. The checks run in a fixed order: null
	 * intent, readable action, non-empty action, the toast shortcut, then SDK initialization. Only
	 * after those come the action dispatch and the final call shared by every path that is not
	 * dropped early.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if (null == intent) {
        	cn.jiguang.d.d.h(strings[17], strings[6]);
            return;
        }
		
		// getAction is guarded against NullPointerException; on that exception a log is written
		// and the broadcast is dropped.
		String action = null;
        try {
            action = intent.getAction();
            cn.jiguang.d.d.d(strings[17], strings[15] + action);
		} catch (final NullPointerException e) {
            cn.jiguang.d.d.h(strings[17], strings[3]);
            return;
		}
		
		// A null or empty action could match no branch below, so it is dropped before
		// initialization is attempted.
		if (TextUtils.isEmpty(action)) {
            cn.jiguang.d.d.h(strings[17], strings[25]);
            return;
        }
		
		// Toast shortcut, taken only for the strings[19] action with the strings[20] flag set.
		// When the strings[27] message is empty, the code falls through and the same action
		// continues to initialization and the final call.
		if (action.equals(strings[19]) && intent.getBooleanExtra(strings[20], false)) {
            String c = intent.getStringExtra(strings[27]);
            if (!TextUtils.isEmpty(c)) {
                Toast toast = Toast.makeText(context, c, Toast.LENGTH_SHORT);
                // Restyling assumes the default toast view is a LinearLayout whose first child is
                // a TextView, and sets its text size to 13sp. Any exception here is caught and
                // ignored, so the toast is still shown.
                try{
	                View v = toast.getView();
	                if (v instanceof LinearLayout) {
	                    LinearLayout linearLayout = (LinearLayout) v;
	                    View view = linearLayout.getChildAt(0);
	                    if (view instanceof TextView) {
	                        TextView tv = (TextView) view;
	                        if (!h.a(c)) {
	                            tv.setText(c);
	                        }
	                        tv.setTextSize(13);
	                    }
	                }
                }catch (Exception e){

                }
                // The toast is shown and the same instance is passed to VdsAgent.showToast. The
                // return then skips initialization and the final call entirely.
                toast.show();
                VdsAgent.showToast(toast);
                return;
            }
        }
		
        // Every remaining path needs the core SDK initialized with the application context; when
        // init returns false, a log is written and the broadcast is dropped.
        if (!JCoreInterface.init(context.getApplicationContext(),false)) {
            cn.jiguang.d.d.h(strings[17], strings[18]);
            return;
        }
        
        // Two actions share one handler and differ only in the delay stored under strings[29]:
        // strings[5] sends 0 and strings[14] sends 500. strings[1] is stored as both key and
        // value.
        if (action.equals(strings[14]) || action.equals(strings[5])) {
            int delay = 0;
            if (!action.equals(strings[5])) {
                delay = 500;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(strings[29], delay);
            bundle.putString(strings[1], strings[1]);
            i.a().b(context, strings[12], bundle);
        } else if (action.equals(strings[23]) || action.equals(strings[21])) {
            // Data-string actions need a non-null data string that is longer than 8 characters
            // once trimmed and starts with strings[0]. Otherwise a log is written and the
            // broadcast is dropped.
            String dataString = intent.getDataString();
            if (null == dataString) {
                cn.jiguang.d.d.h(strings[17], action + strings[30]);
                return;
            }
            if (dataString.trim().length() <= 8 || !dataString.startsWith(strings[0])) {
                cn.jiguang.d.d.h(strings[17], strings[22] + dataString);
                return;
            }
            // Drops the first 8 characters, so a 20-character data string leaves 12. The
            // trimmed-length check guarantees that at least one character remains.
            dataString = dataString.substring(8);
            // strings[23] selects f.a and strings[21] selects f.b to convert the stripped string
            // for the first call. The second call passes the stripped string unchanged.
            cn.jiguang.a.c.c.a(context, action.equals(strings[23]) ? f.a(dataString) : f.b(dataString));
            
            cn.jiguang.a.c.c.a(context, dataString);
        } else if (action.equalsIgnoreCase(strings[32])) {
           // Unlike the other actions, this one is matched case-insensitively. It needs a
           // NetworkInfo extra under strings[2] and drops the broadcast with a log when that extra
           // is missing.
           final NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(strings[2]);
            if (null == info) {
                cn.jiguang.d.d.g(strings[17], strings[24]);
                return;
            }
            cn.jiguang.d.d.c(strings[17], strings[11] + info.toString());
            // Types 2 and 3 are ConnectivityManager's TYPE_MOBILE_MMS and TYPE_MOBILE_SUPL;
            // changes on those networks are logged and ignored.
            if (2 == info.getType() || 3 == info.getType()) {
                cn.jiguang.d.d.c(strings[17], strings[7]);
                return;
            }
            // getExtras is non-null here because the NetworkInfo extra was found. When the
            // strings[16] flag is set, the strings[28] entry gets b's name even if the state is
            // CONNECTED. Otherwise CONNECTED maps to a's name and DISCONNECTED to b's name.
            boolean booleanExtra = intent.getBooleanExtra(strings[16], false);
            Bundle bundle2 = intent.getExtras();
            if (booleanExtra) {
                cn.jiguang.d.d.c(strings[17], strings[31]);
                bundle2.putString(strings[28], cn.jiguang.c.b.a.b.name());
            } else if (NetworkInfo.State.CONNECTED == info.getState()) {
                cn.jiguang.d.d.c(strings[17], strings[26]);
                bundle2.putString(strings[28], cn.jiguang.c.b.a.a.name());
            } else if (NetworkInfo.State.DISCONNECTED == info.getState()) {
                cn.jiguang.d.d.c(strings[17], strings[10]);
                bundle2.putString(strings[28], cn.jiguang.c.b.a.b.name());
            } else {
                // Any other state, such as CONNECTING, is only logged and adds no strings[28]
                // entry, but the extras are still forwarded.
                cn.jiguang.d.d.c(strings[17], strings[13] + info.getState() + strings[4]);
            }
            
            i.a().b(context, strings[8], bundle2);
        } else {
            action.equals(strings[19]);
        }
        
        // Reached by every action that passed initialization and was not dropped above, including
        // actions no branch recognises. The strings[9] value is null when that extra is absent.
        cn.jiguang.c.d.a.a();
        cn.jiguang.c.d.a.a(context, intent.getStringExtra(strings[9]), intent);
	}

}
