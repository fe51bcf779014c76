/*
 * Immutable Bluetooth device value that holds a name and an address. Equality, hashing and the
 * text form are all built from both fields.
 */
package app.location;

import java.util.Objects;

/**
 * Urządzenie Bluetooth: nazwa i adres.
 */
public final class BtDevice {
    public final String name, address;

    public BtDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /**
     * Two devices are equal only when both name and address match. Either field may be null, and
     * two nulls count as equal.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BtDevice)) return false;
        BtDevice that = (BtDevice) other;
        if (!Objects.equals(this.name, that.name)) return false;
        if (!Objects.equals(this.address, that.address)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = Objects.hashCode(name);
        result = 31 * result + Objects.hashCode(address);
        return result;
    }

    @Override public String toString() {
        return "BtDevice(name="+name+", address="+address+')';
    } 
}
