// The campus API stand-in (not the real server): endpoints of this area.
package com.brabeno.stub;

final class Admin {
    private Admin() {
    }

    static void register(CampusApi api) {
    }
}
