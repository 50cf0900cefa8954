package com.obledor.android.addons.transfers.enums;

/**
 * Each constant carries a display name and a value. The values are strings and are not contiguous.
 */
public enum RecurringFrequencyType {
    Daily("Daily", "0"),
    Weekly("Weekly", "1"),
    BiWeekly("Bi-Weekly", "2"),
    Monthly("Monthly", "3"),
    Yearly("Yearly", "4"),
    SingleExecution("SingleExecution", "7");

    public String frequencyName;
    public String frequencyValue;

    RecurringFrequencyType(String frequencyName, String frequencyValue) {
        this.frequencyName = frequencyName;
        this.frequencyValue = frequencyValue;
    }

    /**
     * Get the RecurringFrequencyType Enum instance from a specified name
     *
     * @param name the name which we want to get de enum
     * @return the RecurringFrequencyType Enum instance whose constant name matches the given name
     * (ignoring case and dashes), or Daily if none matches
     */
    public static RecurringFrequencyType getEnumFromName(String name) {
        // This default is returned when nothing matches, including for an empty name.
        RecurringFrequencyType result = RecurringFrequencyType.Daily;
        // Dashes are dropped so display names match constant names: "Bi-Weekly" or "bi-weekly"
        // gives BiWeekly. The name must not be null.
        String auxName = name.replace("-", "");

        RecurringFrequencyType[] settingTypes = RecurringFrequencyType.values();
        for (RecurringFrequencyType setting : settingTypes) {
            if (setting.name().toUpperCase().equals(auxName.toUpperCase())) {
                result = setting;
                break;
            }
        }
        return result;
    }

    /**
     * Get the RecurringFrequencyType frequencyName of a specified frequencyValue
     *
     * @param frequencyValue the string which we want to match the enum value
     * @return the frequencyName of the corresponding frequencyValue found, or the last
     * enum's frequencyValue if none matches
     */
    public static String getEnumNameForValue(String frequencyValue) {
        String result = null;
        RecurringFrequencyType[] settingTypes = RecurringFrequencyType.values();
        for (RecurringFrequencyType setting : settingTypes) {
            // result holds each value before the test, so a miss leaves the last constant's value:
            // "9" returns "7".
            result = setting.frequencyValue;
            if (result.equalsIgnoreCase(frequencyValue)) {
                result = setting.frequencyName;
                break;
            }
        }
        return result;
    }

    /**
     * Get the RecurringFrequencyType Enum instance from a specified value
     *
     * @param frequencyValue the string which we want to match the enum value
     * @return the RecurringFrequencyType Enum instance from the corresponding frequencyValue found
     */
    public static RecurringFrequencyType getEnumFromValue(String frequencyValue) {
        RecurringFrequencyType result = RecurringFrequencyType.Daily;
        RecurringFrequencyType[] settingTypes = RecurringFrequencyType.values();
        for (RecurringFrequencyType setting : settingTypes) {
            // A null or unknown value never matches, which leaves Daily.
            if (setting.frequencyValue.equalsIgnoreCase(frequencyValue)) {
                result = setting;
                break;
            }
        }
        return result;
    }


    @Override
    public String toString() {
        // Only BiWeekly differs from name(), so toString equals frequencyName for every constant.
        if (this.equals(BiWeekly))
            return "Bi-Weekly";
        else
            return name();
    }
}
