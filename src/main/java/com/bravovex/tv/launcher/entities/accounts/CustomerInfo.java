/*
 * Holds a customer's account summary as Gson fills it from JSON: a phone, an account status,
 * balances kept as text, a package, two subscription expiry values, and the invoice and payment
 * lists. The getters and setters only read or replace each field, with no checks or conversion.
 */
package com.bravovex.tv.launcher.entities.accounts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerInfo {

    public String phone = "";

    /**
     * Starts null rather than empty, unlike the string fields, so callers must check it before
     * use.
     */
    public AccountStatus account_status = null;

    /**
     * Balances are kept as strings, so any arithmetic needs parsing by the caller; when Gson
     * builds the object through the implicit no-arg constructor, a missing key leaves the empty
     * default in place.
     */
    public String balance = "";

    public String vod_balance = "";

    /**
     * The JSON key is package, which is a Java keyword, so the field needs another name and the
     * annotation maps it back.
     */
    @SerializedName("package")
    public String packageName = "";

    public String active_subscription_expiry = "";

    public String expected_subscription_expiry = "";

    /**
     * There is no default list, so this stays null when the JSON has no invoices key, and the
     * getter returns that null as is; the payments list behaves the same way.
     */
    @SerializedName("invoices")
    public List<InvoiceEntity> invoiceEntities;

    @SerializedName("payments")
    public List<PaymentEntity> paymentEntities;

    public AccountStatus getAccount_status() {
        return account_status;
    }

    public String getActive_subscription_expiry() {
        return active_subscription_expiry;
    }

    public String getBalance() {
        return balance;
    }

    public String getExpected_subscription_expiry() {
        return expected_subscription_expiry;
    }

    public List<InvoiceEntity> getInvoiceEntities() {
        return invoiceEntities;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<PaymentEntity> getPaymentEntities() {
        return paymentEntities;
    }

    public String getPhone() {
        return phone;
    }

    public String getVod_balance() {
        return vod_balance;
    }

    public void setAccount_status(AccountStatus account_status) {
        this.account_status = account_status;
    }

    public void setActive_subscription_expiry(String active_subscription_expiry) {
        this.active_subscription_expiry = active_subscription_expiry;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExpected_subscription_expiry(String expected_subscription_expiry) {
        this.expected_subscription_expiry = expected_subscription_expiry;
    }

    public void setInvoiceEntities(List<InvoiceEntity> invoiceEntities) {
        this.invoiceEntities = invoiceEntities;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPaymentEntities(List<PaymentEntity> paymentEntities) {
        this.paymentEntities = paymentEntities;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVod_balance(String vod_balance) {
        this.vod_balance = vod_balance;
    }
}
