package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Writes one debug line per mediation adapter after ads initialization completes. Entries with a
 * null status are skipped, so an empty or all-null map logs nothing.
 */
public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Get a hash map of adapter statuses.
        Map<String, AdapterStatus> adapterStatusMap = status.getAdapterStatusMap();

        // Loop through the adapter statuses, return the key(adapter's class name) and a description
        // of the adapter's initialization status.
        for (String adapter : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(adapter);

            // Check if the adapterStatus object is nullable.
            if (adapterStatus == null) {
                continue;
            }

            // Log the status and description of each adapter's initialization status using the
            // provided tag and message.
            String message =
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapter, adapterStatus.getDescription(), adapterStatus.getLatency());
            // The tag is fixed, so every adapter line can be filtered together.
            Log.d("ExampleStudio", message);
        }
    }
}
