/*
 * Models a bank location from a branches JSON payload: identifiers, name, description, nested
 * address, contact and coordinate objects, an image string, working-hours text and two integer
 * type lists. getBranchType classifies the location as a full branch or an ATM only by whether
 * BranchTypes is empty. compareTo supplies the natural ordering used when branches are sorted,
 * with a special rule for names that start with "CA".
 */
package com.obledor.android.core.model.network.objects.branches;

import com.obledor.android.core.utils.collections.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Branch implements Serializable, Comparable<Branch> {

    /**
     * Fixed so that serialized Branch objects stay readable after compatible changes to the class;
     * without it, Java derives the id from the class structure.
     */
    private static final long serialVersionUID = 281011069364688486L;
    @SerializedName("BranchID")
    private String branchID;

    @SerializedName("AssociatedBranchID")
    private String associatedBranchID;

    @SerializedName("Name")
    private String name;

    @SerializedName("Description")
    private String description;

    @SerializedName("Address")
    private BranchAddress address;

    @SerializedName("Contacts")
    private BranchContact contacts;

    @SerializedName("Coordinates")
    private BranchGPS coordinates;

    @SerializedName("Image")
    private String image;

    @SerializedName("WorkingPeriod")
    private String workingPeriod;

    /**
     * Whatever the constructor receives replaces this empty-list default, and that may be null.
     */
    @SerializedName("BranchTypes")
    private List<Integer> branchTypes = new ArrayList<>();

    /**
     * Carried and returned as given; getBranchType does not consult it.
     */
    @SerializedName("ATMTypes")
    private List<Integer> aTMTypes;

    public Branch(String branchID, String associatedBranchID, String name, String description,
                  BranchAddress address, BranchContact contacts, BranchGPS coordinates,
                  String image, String workingPeriod, List<Integer> branchTypes, List<Integer> aTMTypes) {
        this.branchID = branchID;
        this.associatedBranchID = associatedBranchID;
        this.name = name;
        this.description = description;
        this.address = address;
        this.contacts = contacts;
        this.coordinates = coordinates;
        this.image = image;
        this.workingPeriod = workingPeriod;
        this.branchTypes = branchTypes;
        this.aTMTypes = aTMTypes;
    }

    /**
     * For example, branchTypes [] gives ATM and [2] gives BRANCH. The values inside the list do
     * not matter, only whether CollectionUtils.isEmpty reports the list as empty.
     */
    public BranchType getBranchType() {
        if (CollectionUtils.isEmpty(branchTypes))
            return BranchType.ATM;
        return BranchType.BRANCH;
    }

    public String getBranchID() {
        return branchID;
    }

    public String getAssociatedBranchID() {
        return associatedBranchID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public BranchAddress getAddress() {
        return address;
    }

    public BranchContact getContacts() {
        return contacts;
    }

    public BranchGPS getCoordinates() {
        return coordinates;
    }

    public String getImage() {
        return image;
    }

    public String getWorkingPeriod() {
        return workingPeriod;
    }

    /**
     * Returns the live list, so changes made through it affect later getBranchType results.
     */
    public List<Integer> getBranchTypes() {
        return branchTypes;
    }

    public List<Integer> getATMTypes() {
        return aTMTypes;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public void setAssociatedBranchID(String associatedBranchID) {
        this.associatedBranchID = associatedBranchID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddress(BranchAddress address) {
        this.address = address;
    }

    public void setContacts(BranchContact contacts) {
        this.contacts = contacts;
    }

    public void setCoordinates(BranchGPS coordinates) {
        this.coordinates = coordinates;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWorkingPeriod(String workingPeriod) {
        this.workingPeriod = workingPeriod;
    }

    public void setBranchTypes(List<Integer> branchTypes) {
        this.branchTypes = branchTypes;
    }

    public void setATMTypes(List<Integer> aTMTypes) {
        this.aTMTypes = aTMTypes;
    }

    @Override
    public int compareTo(Branch o) {
        // Both names must be non-null and at least two characters long, or substring throws; this
        // two-character prefix decides whether the CA rule applies.
        String currentName = this.getName().substring(0, 2);
        String otherName = o.getName().substring(0, 2);
        // Among "CA" branches, names containing "Kero" sort after the others
        if (currentName.equals("CA") && currentName.equals(otherName)) {
            // Two "Kero" names compare equal, and "Kero" only on this side returns 1. "Kero" only
            // on the other side returns -1, and two names without "Kero" compare equal. "CA" names
            // are therefore not ordered alphabetically among themselves.
            if (this.getName().contains("Kero") && o.getName().contains("Kero"))
                return 0;
            else if (this.getName().contains("Kero") && !o.getName().contains("Kero"))
                return 1;
            else if (!this.getName().contains("Kero") && o.getName().contains("Kero"))
                return -1;
            else
                return 0;
        } else {
            // Every case other than CA against CA compares the full names with case-sensitive
            // String.compareTo. For example, "Bank" against "CA Main" is negative because 'B'
            // precedes 'C', so a CA name against any other name is ordered alphabetically.
            return this.getName().compareTo(o.getName());
        }
    }


    @Override
    public String toString() {
        // The nested address, contacts and coordinates appear through their own toString methods,
        // or as null.
        return "Branch{" +
                "branchID='" + branchID + '\'' +
                ", associatedBranchID='" + associatedBranchID + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", address=" + address +
                ", contacts=" + contacts +
                ", coordinates=" + coordinates +
                ", image='" + image + '\'' +
                ", workingPeriod='" + workingPeriod + '\'' +
                ", branchTypes=" + branchTypes +
                ", aTMTypes=" + aTMTypes +
                '}';
    }

    /**
     * Not read from JSON; getBranchType derives it from the branchTypes list.
     */
    public enum BranchType {
        ATM(0), BRANCH(1);

        int val;

        BranchType(int v) {
            this.val = v;
        }
    }
}
