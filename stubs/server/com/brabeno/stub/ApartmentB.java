// The campus API stand-in (not the real server): endpoints of this area.
package com.brabeno.stub;

final class ApartmentB {
    private ApartmentB() {
    }

    static void register(CampusApi api) {
    }
}
