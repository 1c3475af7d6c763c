// Plain host: the SDK's legacy subscription screens (their view models and Play-subscription API) are not in this build,
// and nothing opens this one; it lets Navigator's start method stand.
package omo.redsteedstudios.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An empty activity with no layout or behaviour of its own beyond AppCompatActivity.
 */
public class OmoSubscriptionDetailsActivity extends AppCompatActivity {
}
