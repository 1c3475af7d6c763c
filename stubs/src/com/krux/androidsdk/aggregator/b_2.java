// Stand-in for the Krux SDK's result callback of a beacon (the SDK's own short name).
package com.krux.androidsdk.aggregator;

import android.os.Bundle;

public interface b_2 {
    void a(Bundle result);
}
