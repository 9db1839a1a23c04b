/*
 * An immutable value pairing an int backup service code with a boolean availability flag. Its
 * equals, hashCode and toString are all based on both fields, so two inputs built from the same
 * values compare equal.
 */
package com.lorrovik.solnoro.viewmodel.main.personal;

public final class PersonalLoadInput {
    public final int backupService;
    public final boolean aliyunAvailable;

    public PersonalLoadInput(int backupService, boolean aliyunAvailable) {
        this.backupService = backupService;
        this.aliyunAvailable = aliyunAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonalLoadInput)) {
            return false;
        }
        final PersonalLoadInput personalLoadInput = (PersonalLoadInput) o;
        if (this.backupService != personalLoadInput.backupService) {
            return false;
        }
        return this.aliyunAvailable == personalLoadInput.aliyunAvailable;
    }

    @Override
    public final int hashCode() {
        // The int hash is multiplied by 31 and the boolean hash is added. For backupService 2 and
        // true this gives 2*31 + 1231 = 1293; with false it gives 62 + 1237 = 1299.
        int result = Integer.hashCode(this.backupService) * 31;
        return result + Boolean.hashCode(this.aliyunAvailable);
    }

    @Override
    public final String toString() {
        return "PersonalLoadInput(backupService=" + this.backupService + ", " +
                "aliyunAvailable=" + this.aliyunAvailable + ")";
    }
}
