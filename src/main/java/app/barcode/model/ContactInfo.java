/*
 * Holds contact details: name, email, phone, website and notes strings, plus a primary and a
 * secondary Address2. The strings start empty. Both address getters return Address2's shared
 * default instance when their field is null. Unlike the sibling types that memoize an
 * initialization byte, zzg answers case 0 with a constant 1, and case 1 and unknown codes return
 * null without storing anything.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ContactInfo extends zzeh implements zzfn {
    private static final ContactInfo DEFAULT_INSTANCE;
    private int flags;
    private String name = "";
    private String email = "";
    private String phone = "";
    private Address2 primaryAddress;
    private String website = "";
    private String notes = "";
    private Address2 secondaryAddress;

    static {
        ContactInfo instance = new ContactInfo();
        DEFAULT_INSTANCE = instance;
        zzeh.zzV(ContactInfo.class, instance);
    }

    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int method, Object params, Object unused) {
        switch (method - 1) {
            case 0:
                // Reports 1 without any stored byte, since this type keeps no memoized state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"", "", "", "", "", "", "", ""};
                return zzS(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new ContactInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final Address2 getSecondaryAddress() {
        Address2 secondaryAddress = this.secondaryAddress;
        // Both address getters return the same fallback object when their field is null, so an
        // unset primary and an unset secondary address are the identical object.
        return secondaryAddress == null ? Address2.getDefaultInstance() : secondaryAddress;
    }

    public final Address2 getPrimaryAddress() {
        Address2 primaryAddress = this.primaryAddress;
        return primaryAddress == null ? Address2.getDefaultInstance() : primaryAddress;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getWebsite() {
        return website;
    }

    public final String getNotes() {
        return notes;
    }

    public final String getName() {
        return name;
    }
}
