// Stand-in for Urban Airship: the named user bound to the channel.
package com.urbanairship.channel;

public class NamedUser {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
