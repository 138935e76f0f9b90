/*
 * Carries a user's profile record: identity and login fields, contact numbers, billing and
 * subscription ids, a company id, and audit data for creation, update, deletion and suspension.
 * The fields are public and keep snake_case names, while most accessors use camelCase, so a field
 * and its accessor can differ in spelling, as ledger_code does with getLedgerCode. Accessors only
 * read or write their own field; nothing validates, converts or links one field to another.
 */
package com.bravovex.tv.launcher.entities.accounts;

public class Profile  {
    
    public String phone ;
    
    /**
     * Primitive int fields hold 0 when unset, so a 0 here cannot be told apart from an explicit 0
     * that was assigned or received.
     */
    public int billing_day;
    
    public String user_id ;
    
    public int active_subscription_id;
    
    public String fullUserName ;
    
    public String ledger_code ;
    
    public int deleted;
    
    /**
     * suspend_by is a String while deleted_by, updated_by and created_by are ints, so code that
     * compares these audit fields needs a conversion.
     */
    public String suspend_by ;
    
    public int updated_by;
    
    public int company_id ;
    
    /**
     * suspend_at and the other *_at fields are plain strings, so any date comparison or formatting
     * needs parsing by the caller first.
     */
    public String suspend_at ;
    
    public int id;
    
    public String updated_at ;
    
    public int created_by ;
    
    /**
     * package_id is a String even though id, company_id and active_subscription_id are ints, so
     * matching it against numeric ids needs a conversion.
     */
    public String package_id ;
    
    public String password ;
    
    public String username ;
    
    public String deleted_at ;
    
    public String mobile_number ;
    
    public int deleted_by;
    
    public String created_at ;

    public int suspend_status;

    public int getActiveSubscriptionId() {
        return active_subscription_id;
    }

    public int getBillingDay() {
        return billing_day;
    }

    public int getCompanyId() {
        return company_id;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public int getCreatedBy() {
        return created_by;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDeletedAt() {
        return deleted_at;
    }

    public int getDeletedBy() {
        return deleted_by;
    }

    public String getFullUserName() {
        return fullUserName;
    }

    public int getId() {
        return id;
    }

    public String getLedgerCode() {
        return ledger_code;
    }

    public String getMobileNumber() {
        return mobile_number;
    }

    /**
     * Unlike most accessors in this class, this pair keeps the underscore from the field name, so
     * renaming it to camelCase would break callers written against getPackage_id.
     */
    public String getPackage_id() {
        return package_id;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSuspendAt() {
        return suspend_at;
    }

    public String getSuspendBy() {
        return suspend_by;
    }

    public int getSuspendStatus() {
        return suspend_status;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public int getUpdatedBy() {
        return updated_by;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setActiveSubscriptionId(int active_subscription_id) {
        this.active_subscription_id = active_subscription_id;
    }

    public void setBillingDay(int billing_day) {
        this.billing_day = billing_day;
    }

    public void setCompanyId(int company_id) {
        this.company_id = company_id;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setCreatedBy(int created_by) {
        this.created_by = created_by;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDeletedAt(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDeletedBy(int deleted_by) {
        this.deleted_by = deleted_by;
    }

    public void setFullUserName(String fullUserName) {
        this.fullUserName = fullUserName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLedgerCode(String ledger_code) {
        this.ledger_code = ledger_code;
    }

    public void setMobileNumber(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSuspendAt(String suspend_at) {
        this.suspend_at = suspend_at;
    }

    public void setSuspendBy(String suspend_by) {
        this.suspend_by = suspend_by;
    }

    public void setSuspendStatus(int suspend_status) {
        this.suspend_status = suspend_status;
    }

    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdatedBy(int updated_by) {
        this.updated_by = updated_by;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
