/*
 * Holds a transaction's schedule as plain values set once in the constructor; ScheduleType maps
 * each kind to an integer id and back.
 */
package com.obledor.android.core.model.input.transactions.schedule;

/**
 * When a transaction runs: its type, and for a recurrent one the periodicity, the dates (already
 * in the server's format) and the number of times, unless it is permanent.
 */
public class ScheduleInput {

    /**
     * Ids follow the scheduling form's options, from 1.
     */
    public enum ScheduleType {
        IMMEDIATE(1),
        ONE_OFF(2),
        RECURRENT(3);

        /**
         * Fixed per constant; getId and fromId are inverse for the three ids 1, 2 and 3.
         */
        private final int id;

        ScheduleType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Null for an id no type has.
         */
        public static ScheduleType fromId(int id) {
            // Linear scan over values(), which builds a new array on each call; with three
            // constants this stays cheap. Example: fromId(3) returns RECURRENT, while fromId(0) or
            // fromId(4) ends the loop and returns null.
            for (ScheduleType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }

    private String periodicityId;
    private String periodicityDescription;
    private ScheduleType scheduleType;
    private boolean permanent;
    /**
     * Strings, not Date objects, so nothing here parses or validates them.
     */
    private String startDate;
    private String endDate;
    /**
     * A primitive, so it can never be null; the constructor takes it as given and checks it
     * neither against permanent nor against the dates.
     */
    private int numberOfTimes;

    public ScheduleInput(String periodicityId, String periodicityDescription, ScheduleType scheduleType, boolean permanent, String startDate, String endDate, int numberOfTimes) {
        this.periodicityId = periodicityId;
        this.periodicityDescription = periodicityDescription;
        this.scheduleType = scheduleType;
        this.permanent = permanent;
        this.startDate = startDate;
        this.endDate = endDate;
        this.numberOfTimes = numberOfTimes;
    }

    public String getPeriodicityId() {
        return periodicityId;
    }

    public String getPeriodicityDescription() {
        return periodicityDescription;
    }

    public ScheduleType getScheduleType() {
        return scheduleType;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getNumberOfTimes() {
        return numberOfTimes;
    }
}
