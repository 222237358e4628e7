// Stand-in for the Play Billing library (not served here): the client's connection to the Play
// billing service under its minified name. Once bound the client is connected and the listener is
// told OK; the stand-in service sells nothing (see c_2).
package h4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.b_2;

public final class u_2 implements ServiceConnection {
    private final c_2 client;
    private final BillingClientStateListener listener;

    public u_2(c_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = c_2.CONNECTED;
        client.b0(v_2.b(6));
        listener.a(b_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the state changes here; the library's connection also tells the state listener
        // through onBillingServiceDisconnected.
        client.a = c_2.DISCONNECTED;
    }
}
