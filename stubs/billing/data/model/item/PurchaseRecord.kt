// Stand-in for the billing library's purchase record (that library is not served here). InAppConstants
// only keeps a list of them; nothing reads a member.
package billing.data.model.item

class PurchaseRecord
