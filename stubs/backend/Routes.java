package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The backend stand-in's route table: each path the app calls (relative to the endpoint, its
 * trailing path parameters dropped) to a handler over the seed's collections. Part of the
 * BackendServer stand-in.
 */
final class Routes {

    private static final String E = "private/ebmk/";

    /** A sweep's limits, which a full-amount sweep doesn't have. */
    private static final String[] SWEEP_AMOUNTS = {"MinimumAmount", "MaximumAmount"};

    private Routes() {
    }

    private static void on(String path, Handler h) {
        routes.put(path, h);
    }

    static void register() {
        // Sign-in to the backend (core)
        on("public/login", r -> {
            JsonObject c = find(items("Customers"), "Username", r.str("Alias"));
            String password = credential(r);
            if (c == null || password == null || !loginSecretMatches(c, "Password", password)) {
                throw new Fail("InvalidCredentials", "Invalid user name or password.");
            }
            return signIn(r, c);
        });
        on("public/loginWithToken", r -> {
            String bearer = r.headers.getFirst("Authorization");
            String user = bearer == null ? null : grants.get(bearer.replaceFirst("^Bearer ", ""));
            JsonObject c = user == null ? null : find(items("Customers"), "Username", user);
            if (c == null) {
                throw new Fail("InvalidToken", "The sign-in token is not valid.");
            }
            JsonElement session = signIn(r, c);
            // Through the sign-in server the second factor belongs to its page, not to the app.
            r.session.otpPending = false;
            return session;
        });
        on("public/aliasAvailableCredentials", r -> {
            JsonObject c = find(items("Customers"), "Username", r.str("AliasValue", "Alias"));
            if (c == null) {
                throw new Fail("UnknownUser", "Unknown user name.");
            }
            JsonObject group = new JsonObject();
            group.add("ListCredentials", credentialTypes(c));
            JsonArray groups = new JsonArray();
            groups.add(group);
            return with(ok(), "groupCredentials", groups);
        });
        on("private/security/twoFactorAuthentication", r -> {
            if (!sessionSecretMatches(r, credential(r), "Otp")) {
                throw new Fail("InvalidOtp", "The code is not valid.");
            }
            r.session.otpPending = false;
            return new JsonPrimitive(true);
        });
        on("private/selectProfile", r -> {
            String contract = r.str("ContractNumber");
            for (JsonElement p : r.customer().getAsJsonArray("Profiles")) {
                if (p.getAsJsonObject().get("ContractNumber").getAsString().equals(contract)) {
                    r.session.customerId = p.getAsJsonObject().get("CustomerId").getAsString();
                    return profileChosen(r, p.getAsJsonObject());
                }
            }
            throw new Fail("UnknownProfile", "Unknown profile: " + contract);
        });
        on("private/logout", r -> {
            sessions.remove(r.session.id);
            return with(new JsonObject(), "OperationResult", new JsonPrimitive(true));
        });
        on("private/securityTokens/sendOtpToken", r -> otpSent(r.customer()));

        // The core's other calls (BankingApi, ServiceAPI)
        JsonPrimitive yes = new JsonPrimitive(true);
        Handler confirm = r -> with(new JsonObject(), "OperationResult", yes);
        on("public/setCookies", r -> with(new JsonObject(), "CookiesSuccess", yes));
        on("public/cultureSettings", r -> with(ok(), "CultureSettings", db.get("CultureSettings")));
        on("public/currencySettings", r -> with(ok(), "CurrencySettings", db.get("CurrencySettings")));
        on("public/securityConfigurations", r -> with(ok(), "HasSecurityQuestions", yes));
        on("public/branches", list("Branches", "Branches"));
        on("public/contents/contentGroup", r -> with(ok(), "Content", where("Contents", "Group", r.str("ContentKey"))));
        on("public/contents/content", r -> found("Contents", "ContentId", r.str("ContentKey")));
        on("public/contents/contacts", r -> {
            JsonArray content = new JsonArray();
            for (JsonElement e : items("Contacts")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("ContentId", c.get("Id"));
                o.add("Title", c.get("Name"));
                o.addProperty("Description", c.get("Phone").getAsString() + " " + c.get("Email").getAsString());
                content.add(o);
            }
            return with(ok(), "Content", content);
        });
        on("public/logs", confirm);
        on("public/biometric/challenge", r -> new JsonPrimitive(java.util.UUID.randomUUID().toString()));
        on("public/userLoginQuestions", list("SecurityQuestions", "Questions"));
        on("public/onBoarding/aliasAvailable", r -> with(new JsonObject(), "OperationResult",
                new JsonPrimitive(find(items("Customers"), "Username", r.str("Alias", "AliasValue", "UserAlias")) == null)));
        on("public/onBoarding/resendOtp", confirm);
        on("public/registration/activateAndCustomizeAlias", confirm);
        on("public/passwordRecovery/validateRecoverToken", r -> {
            JsonObject c = find(items("Customers"), "Username", r.str("Alias", "Username", "username"));
            String password = credential(r);
            if (c == null || password == null || !loginSecretMatches(c, "Otp", password)) {
                throw new Fail("InvalidCredentials", "The user name or the code is not valid.");
            }
            r.session.recoverUser = c.get("Username").getAsString();
            return with(with(new JsonObject(), "OperationResult", yes), "Token", new JsonPrimitive(r.session.id));
        });
        on("public/passwordRecovery/identityKeys", list("IdentityKeys", "IdentityKeys"));
        on("public/passwordRecovery/validateRecoverUser", r -> {
            JsonObject c = find(items("Customers"), "Username", r.str("username"));
            if (c == null || !c.get("Email").getAsString().equalsIgnoreCase(r.str("recoverDataItem"))) {
                throw new Fail("UnknownUser", "No user with these details.");
            }
            r.session.recoverUser = c.get("Username").getAsString();
            return yes;
        });
        on("public/passwordRecovery/sendRecoverToken", r -> otpSent(find(items("Customers"), "Username", r.session.recoverUser)));
        on("public/passwordRecovery/validateRecoverQuestions", r -> {
            JsonObject c = find(items("Customers"), "Username", r.session.recoverUser);
            for (JsonElement e : r.body.getAsJsonArray("SecurityAnswers")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject answers = c == null ? null : c.getAsJsonObject("SecurityAnswers");
                String key = a.get("QuestionKey").getAsString();
                if (answers == null || !answers.has(key) || !answers.get(key).getAsString().equalsIgnoreCase(a.get("Answer").getAsString())) {
                    throw new Fail("InvalidAnswer", "The answers are not correct.");
                }
            }
            return yes;
        });
        on("private/customer/products", r -> {
            JsonArray types = r.body.has("types") && r.body.get("types").isJsonArray() ? r.body.getAsJsonArray("types") : new JsonArray();
            JsonArray products = new JsonArray();
            for (String collection : new String[]{"Accounts", "Cards", "InvestmentAccounts"}) {
                for (JsonElement e : mine(items(collection), r)) {
                    if (types.isEmpty() || types.contains(e.getAsJsonObject().get("Type"))) {
                        products.add(e);
                    }
                }
            }
            return with(ok(), "ListCustomerProducts", products);
        });
        on("private/corporate/customGroups", r -> with(list("CorporateGroups", "Collection").handle(r).getAsJsonObject(), "TotalRows", new JsonPrimitive(mine(items("CorporateGroups"), r).size())));
        on("private/corporate/groupAccounts", r -> with(with(ok(), "LstAccounts", mine(items("Accounts"), r)), "IdGroup", new JsonPrimitive(r.str("IdGroup"))));
        on("private/favorits/customerFavorits", r -> {
            JsonObject o = list("Favorites", "Items").handle(r).getAsJsonObject();
            for (JsonElement a : mine(items("Accounts"), r)) {
                if (a.getAsJsonObject().get("Default").getAsBoolean()) {
                    o.add("GenericAccount", a);
                }
            }
            return o;
        });
        on("private/favorits/favoriteDetail", r -> found("Favorites", "FavoritId", r.str("favoritId")));
        on("private/exchanges", r -> {
            JsonObject o = list("Exchanges", "Exchanges").handle(r).getAsJsonObject();
            o.addProperty("ExchangeCount", items("Exchanges").size());
            return o;
        });
        on("private/transfers/categories", list("TransferCategories", "GenericItems"));
        on("private/transfers/periodicities", list("Periodicities", "GenericItems"));
        on("private/loans/accountDetail", r -> found("Loans", "AccountNumber", r.str("accountNumber")));
        on("private/loans/accountTransactions", r -> page("AccountTransactions", where("Transactions", "TransactionalAccountNumber", r.str("accountNumber", "AccountNumber"))));
        Handler savings = r -> with(list("SavingProducts", "Products").handle(r).getAsJsonObject(), "ProductCount", new JsonPrimitive(items("SavingProducts").size()));
        on("private/savings/savingProductsImage", savings);
        on("private/savings/products", savings);
        on("private/documents/getDigitalDocumentTypes", list("DigitalDocumentTypes", "DigitalDocumentTypes"));
        on("private/documents/documentPrint", r -> with(ok(), "BinaryDocument", new JsonPrimitive(pdf(r.str("DigitalDocumentName", "Title", "documentName") + ""))));
        on("private/documents/generateDocument", r -> new JsonPrimitive(pdf(r.str("title", "Title", "documentName") + "")));
        on("private/documents/operationDocument", r -> new JsonPrimitive(pdf("Operation " + r.str("operationId"))));
        on("private/documents/transactionsDocument", r -> {
            StringBuilder text = new StringBuilder(r.str("title") == null ? "Transactions" : r.str("title"));
            String account = r.body.getAsJsonObject("accountTransactions").get("AccountNumber").getAsString();
            for (JsonElement e : where("Transactions", "TransactionalAccountNumber", ownAccount(r, account).get("TransactionalAccountNumber").getAsString())) {
                JsonObject t = e.getAsJsonObject();
                text.append(" | ").append(t.get("DateTime").getAsString(), 0, 10).append(' ').append(t.get("Description").getAsString()).append(' ').append(t.get("Value").getAsString());
            }
            return new JsonPrimitive(pdf(text.toString()));
        });
        on("public/securityQuestions/group", r -> {
            JsonObject group = with(new JsonObject(), "Items", items("SecurityQuestions"));
            group.addProperty("Key", "1");
            JsonArray groups = new JsonArray();
            groups.add(group);
            return with(ok(), "QuestionGroup", groups);
        });
        on("public/securityQuestions/define", r -> yes);
        on("private/manageOtp/deliveryChannels", list("DeliveryChannels", "DeliveryChannels"));
        on("private/manageOtp/userAvailableOtp", r -> items("DeliveryChannels"));
        on("private/manageOtp/userDefaultOtp", r -> with(new JsonObject(), "DeliveryChannelId", r.customer().has("DeliveryChannelId") ? r.customer().get("DeliveryChannelId") : new JsonPrimitive(1)));
        on("private/manageOtp/saveUserDefaultOtp", r -> {
            r.customer().add("DeliveryChannelId", r.body.get("DeliveryChannelId"));
            return with(new JsonObject(), "OperationResult", yes);
        });
        on("private/userEngagementHub/availableSurvey", r -> with(with(ok(), "SurveyList", items("Surveys")), "TotalAvailable", new JsonPrimitive(items("Surveys").size())));
        on("private/userEngagementHub/surveyResponse", r -> {
            add("SurveyResponses", "Id").handle(r);
            return with(with(new JsonObject(), "result", yes), "storeAction", new JsonPrimitive(0));
        });
        on("private/productSubscription/pendingProcesses", r -> with(with(ok(), "ProductPendingProcesses", mine(items("PendingProcesses"), r)),
                "TotalElements", new JsonPrimitive(mine(items("PendingProcesses"), r).size())));
        on("private/productSubscription/create", r -> with(ok(), "FlowOverview", ONBOARDING_PRODUCT.equals(r.str("ProductId"))
                ? onboarding(String.valueOf(nextId++), 0) : WIRE_PRODUCT.equals(r.str("ProductId")) ? wireStep(newWire(r))
                : flow(r, r.str("ProductId"), String.valueOf(nextId++))));
        on("private/productSubscription/resume", r -> {
            JsonObject wire = find(items("WireProcesses"), "ProcessId", r.str("processId"));
            if (wire != null) {
                return with(ok(), "FlowOverview", wireStep(wire));
            }
            JsonObject process = found("PendingProcesses", "ProcessId", r.str("processId"));
            return with(ok(), "FlowOverview", flow(r, process.get("ProductId").getAsString(), process.get("ProcessId").getAsString()));
        });
        on("private/productSubscription/execute", r -> with(ok(), "FlowResult", onboardings.containsKey(r.str("InstanceId"))
                ? onboardingNext(r) : find(items("WireProcesses"), "ProcessId", r.str("InstanceId")) != null ? wireNext(r)
                : flow(r, null, r.str("InstanceId"))));
        on("private/productSubscription/abort", r -> {
            items("PendingProcesses").remove(found("PendingProcesses", "ProcessId", r.str("processId")));
            return yes;
        });
        on("public/cultures", list("Cultures", "culture"));
        on("public/latestUpdateNotes", r -> db.get("ReleaseNotes"));
        on("public/internationalCodes", list("CountryCodes", "lstOfInternationalCode"));
        on("private/currentAccount/currentAccounts", list("Accounts", "Accounts"));
        on("private/currentAccount/accountDetail", r -> {
            JsonObject a = ownAccount(r, r.str("accountNumber"));
            JsonObject iban = new JsonObject();
            iban.addProperty("Iban", "CA" + db.get("InstitutionNumber").getAsString() + a.get("BranchId").getAsString() + a.get("TransactionalAccountNumber").getAsString());
            iban.addProperty("Swift", db.get("Swift").getAsString());
            return with(with(ok(), "Account", a), "AccountIban", iban);
        });
        on("private/currentAccount/accountTransactions", r -> page("AccountTransactions",
                where("Transactions", "TransactionalAccountNumber", ownAccount(r, r.str("accountNumber")).get("TransactionalAccountNumber").getAsString())));
        on("private/customer/currencies", r -> {
            JsonObject o = list("Currencies", "Currencies").handle(r).getAsJsonObject();
            o.addProperty("CurrencyCount", items("Currencies").size());
            o.addProperty("DefaultCurrency", "CAD");
            return o;
        });
        on("private/cards/cardAccountDetail", r -> with(ok(), "Card", card(r, r.str("accountNumber"))));
        on("private/cards/cardTransactions", r -> page("CardTransactions", where("CardTransactions", "CardNumber", card(r, r.str("CardNumber")).get("CardNumber").getAsString())));
        on("private/cards/cardAccountTransactions", r -> page("AccountTransactions", where("CardTransactions", "CardNumber", card(r, r.str("CardNumber")).get("CardNumber").getAsString())));
        on("private/cards/changeCreditLimit", r -> {
            checkToken(r);
            JsonObject card = card(r, r.str("CardNumber"));
            if (!r.simulation()) {
                card.addProperty("CreditLimit", r.str("Limit"));
            }
            return with(done(), "TransactionId", new JsonPrimitive(String.valueOf(nextId++)));
        });
        on("private/cards/creditCardPayment", r -> {
            JsonObject card = card(r, r.str("CardNumber"));
            JsonObject o = move(new String[]{"AssociatedCurrentAccount"}, null, "Amount", "ScheduledPayments", "TransactionId").handle(r).getAsJsonObject();
            if (!r.simulation() && !isScheduled(r)) {
                double amount = Double.parseDouble(r.str("Amount"));
                card.addProperty("Balance", String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(card.get("Balance").getAsString()) - amount));
                card.addProperty("AvaibleBalance", String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(card.get("AvaibleBalance").getAsString()) + amount));
            }
            return o;
        });
        on("private/cart/counter", r -> with(ok(), "Count", new JsonPrimitive(0)));
        on("private/cheques/chequeTypes", list("ChequeBookTypes", "ChequeBookTypes"));
        on("private/cheques/accountCheques", r -> page("ChequeBooks", r.str("AccountNumber") == null ? mine(items("ChequeBooks"), r) : where("ChequeBooks", "AccountNumber", r.str("AccountNumber"))));
        on("private/cheques/requestCheques", r -> {
            ownAccount(r, r.str("AccountNumber"));
            // the request is kept apart from the cheque books, which list only those issued
            JsonObject o = add("ChequeBookRequests", "ChequeBookRequestId").handle(r).getAsJsonObject();
            return with(o, "TransactionId", o.get("ChequeBookRequestId"));
        });
        on("private/transfers/otherBankTransfer", r -> transferDone(r, move(new String[]{"AccountNumber"}, null, "Amount", "ScheduledTransfers", "TransferId")));
        on("private/favorits/customerImage", r -> r.customer().has("Image") ? r.customer().get("Image") : new JsonPrimitive(""));
        on("private/favorits/insertCustomerImage", r -> {
            r.customer().addProperty("Image", r.str("imageBase64"));
            return yes;
        });
        on("private/digitalDocuments/types", list("DigitalDocumentTypes", "DigitalDocumentTypes"));
        on("private/digitalDocuments/list", r -> with(ok(), "Items", r.str("Type") == null ? mine(items("DigitalDocuments"), r) : where("DigitalDocuments", "DigitalDocumentType", r.str("Type"))));
        on("private/digitalDocuments/print", r -> with(ok(), "BinaryDocument", new JsonPrimitive(pdf(r.str("DigitalDocumentName") + " " + r.str("DigitalDocumentDate")))));
        on("private/forgetData/reasons", list("ForgetDataReasons", "Reasons"));
        on("private/forgetData/sendToWorkflow", r -> {
            checkToken(r);
            JsonObject o = done();
            o.addProperty("OperationNumber", String.valueOf(nextId++));
            o.addProperty("AccountFirstHolderName", r.customer().get("Name").getAsString());
            o.addProperty("Cost", "0.00");
            return o;
        });
        on("private/kyc/data", r -> with(ok(), "Kyc", r.customer().get("Kyc")));
        on("private/kyc/update", r -> {
            checkToken(r);
            r.customer().add("Kyc", r.body.deepCopy());
            return yes;
        });
        on("private/loans/paymentPlan", r -> with(ok(), "LoanPayments", where("LoanPayments", "AccountNumber", r.str("accountNumber"))));
        on("private/messaging/newCount", r -> {
            int unread = 0;
            for (JsonElement m : mine(items("Messages"), r)) {
                unread += m.getAsJsonObject().get("IsRead").getAsBoolean() ? 0 : 1;
            }
            return with(ok(), "Count", new JsonPrimitive(unread));
        });
        on("private/consents/userConsents", list("UserConsents", "ListConsents"));
        on("private/consents/manageConsents", r -> {
            for (JsonElement e : r.body.getAsJsonArray("Consents")) {
                found("UserConsents", "ConsentId", e.getAsJsonObject().get("ConsentId").getAsString()).add("Accepted", e.getAsJsonObject().get("Accepted"));
            }
            return yes;
        });
        on("private/openBanking/banks", list("SourceBanks", "lstSourceBank"));
        on("private/openBanking/bank", r -> with(ok(), "SourceBanks", where("SourceBanks", "Id", r.str("bankId"))));
        // A new consent is given on the other bank's page (scaRedirect), which the user's browser opens;
        // its status is 1 (given) once that page was visited, 0 before.
        on("private/openBanking/urlOpenBanking", r -> {
            JsonObject o = ok();
            String consentId = "CS" + nextId++;
            o.addProperty("consentId", consentId);
            o.addProperty("consentStatus", "received");
            o.addProperty("token", java.util.UUID.randomUUID().toString());
            JsonObject page = new JsonObject();
            page.addProperty("href", endpoint() + "openBanking/consentPage/" + consentId);
            JsonObject links = new JsonObject();
            links.add("scaRedirect", page);
            o.add("_links", links);
            return o;
        });
        on("openBanking/consentPage", r -> {
            items("GivenConsents").add(r.id());
            return yes;
        });
        on("private/openBanking/consentStatus", r -> with(ok(), "consentStatus", new JsonPrimitive(items("GivenConsents").contains(new JsonPrimitive(r.str("ConsentId"))) ? 1 : 0)));
        on("private/openBanking/insertUserConsent", r -> {
            JsonObject consent = new JsonObject();
            consent.addProperty("ConsentId", r.str("ConsentId"));
            consent.addProperty("SourceBankId", r.str("BankId"));
            consent.addProperty("SourceBankName", r.str("BankName"));
            consent.addProperty("CreationDate", java.time.LocalDateTime.now().withNano(0).toString());
            store(r, "Consents", consent);
            return yes;
        });
        on("private/openBanking/deleteConsent", r -> {
            for (JsonElement id : r.body.getAsJsonArray("ListOfConsents")) {
                items("Consents").remove(found("Consents", "ConsentId", id.getAsString()));
            }
            return yes;
        });
        on("private/security/userSecurityQuestionStatus", confirm);
        on("private/security/validateSecurityQuestion", r -> {
            JsonObject answers = r.customer().getAsJsonObject("SecurityAnswers");
            String key = r.str("QuestionKey");
            if (answers == null || key == null || !answers.has(key) || !answers.get(key).getAsString().equalsIgnoreCase(r.str("Answer"))) {
                throw new Fail("InvalidAnswer", "The answer is not correct.");
            }
            return with(new JsonObject(), "OperationResult", yes);
        });
        on("private/passwordRecovery/questionGroups", list("SecurityQuestionGroups", "QuestionGroup"));
        on("private/passwordRecovery/defineQuestions", r -> yes);
        on("private/transactionConfiguration/all", list("TransactionConfigurations", "Items"));
        on("private/operations/pending", r -> with(list("Operations", "Collection").handle(r).getAsJsonObject(), "TotalRows", new JsonPrimitive(mine(items("Operations"), r).size())));
        on("private/operations/pendingCount", r -> with(new JsonObject(), "OperationsCount", new JsonPrimitive(mine(items("Operations"), r).size())));
        on("private/operations/pendingTransactionTypes", list("OperationTypes", "transactionTypes"));
        on("private/operations/authorizeDetail", detail("Operations", "OperationId", "OperationDetail", "operationId"));
        on("private/operations/operationDetail", r -> found("Operations", "OperationId", r.str("operationId")));
        on("private/operations/executeAuthorization", r -> {
            remove("Operations", "OperationId", "operationId").handle(r);
            return ok();
        });
        on("private/operations/cancel", r -> {
            remove("Operations", "OperationId", "operationId").handle(r);
            return yes;
        });
        on("private/operations/approveBulk", r -> yes);
        on("private/operations/cancelBulk", r -> yes);
        on("private/messaging/inbox", messages("Items", false));
        on("private/messaging/outbox", messages("Items", true));
        on("private/messaging/deleted", r -> with(ok(), "Items", new JsonArray()));
        on("private/messaging/messageTypes", r -> with(list("MessageTypes", "Items").handle(r).getAsJsonObject(), "TotalResults", new JsonPrimitive(items("MessageTypes").size())));
        on("private/messaging/messageDetail", r -> {
            JsonObject m = found("Messages", "MessageID", r.id("messageId"));
            m.addProperty("IsRead", true);
            return m;
        });
        on("private/messaging/sendMessage", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("MessageID", String.valueOf(nextId++));
            m.addProperty("Subject", r.str("subject"));
            m.addProperty("Message", r.str("message"));
            m.addProperty("MessageTypeID", r.str("messageType"));
            m.addProperty("CreationDate", java.time.LocalDateTime.now().withNano(0).toString());
            m.addProperty("IsSent", true);
            store(r, "Messages", m);
            return with(new JsonObject(), "OperationResult", yes);
        });
        on("private/messaging/deleteMessage", r -> {
            remove("Messages", "MessageID", "messageId").handle(r);
            return ok();
        });
        on("private/cards/creditCards", list("Cards", "Cards"));
        on("private/cards/cancellationReasons", list("CardCancellationReasons", "Reasons"));
        on("private/cards/paymentOptions", list("CardPaymentOptions", "Options"));
        on("private/customer/relatedCustomers", list("RelatedCustomers", "Customers"));
        on("private/customer/interestRates", list("InterestRates", "Interests"));
        on("private/customer/integratedPosition", Routes::position);
        on("private/entities", list("Entities", "Entities"));
        on("private/payments/paymentEntities", list("Entities", "Entities"));
        on("private/payments/paymentEntitiesOptions", list("PaymentOptions", "Options"));
        on("private/payments/paymentEntitiesProducts", list("PaymentProducts", "Products"));
        on("private/payments/configurablePayments", Routes::entityPayment);
        on("private/payments/utilityTopup", Routes::entityPayment);
        on("private/transfers/sameBank", r -> transferDone(r, move(new String[]{"AccountNumber"}, new String[]{"DestinationAccountNumber"}, "Amount", "ScheduledTransfers", "TransferId")));
        on("private/transfers/ownAccountTransfer", r -> transferDone(r, move(new String[]{"AccountNumber"}, new String[]{"DestinationAccountNumber"}, "Amount", "ScheduledTransfers", "TransferId")));
        on("private/socialBanking/transfer", r -> transferDone(r, move(new String[]{"AccountNumber", "SourceAccount"}, null, "Amount", "ScheduledTransfers", "TransferId")));
        on("private/socialBanking/crossContactSubscriptions", list("SocialContacts", "Items"));
        on("private/socialBanking/manageSubscription", r -> {
            // execution type 2 ends the subscription; otherwise it holds the receiving account and the name sharing
            r.customer().remove("SocialBanking");
            if (!"2".equals(r.str("executionType"))) {
                r.customer().add("SocialBanking", r.body);
            }
            return confirm.handle(r);
        });
        on("private/savings/newTermDeposit", r -> move(new String[]{"CurrentAccountNumber"}, null, "Amount", "TermDeposits", "Id").handle(r));
        on("private/loans/paymentFrequencies", list("LoanPaymentFrequencies", "Types"));
        on("private/loans/simulation", Routes::loanSimulation);
        on("private/favorits/insertCustomerFavorite", r -> {
            add("Favorites", "FavoritId").handle(r);
            return yes;
        });
        on("private/favorits/updateCustomerFavorite", r -> {
            edit("Favorites", "FavoritId").handle(r);
            return yes;
        });
        on("private/favorits/deleteCustomerFavorite", r -> {
            remove("Favorites", "FavoritId", "favoritId").handle(r);
            return yes;
        });
        on("private/email/sendOperation", r -> yes);
        on("private/email/sendWithAttachment", r -> yes);
        on("private/pushNotifications/updateToken", r -> yes);
        on("private/campaigns/content", list("Campaigns", "CampaignsContent"));
        on("private/openBanking/userConsents", list("Consents", "lstConsentDetail"));
        on("private/openBanking/accountTransactions", list("ConsentTransactions", "Transactions"));
        on("private/openBanking/accountTransactionDetail", r -> found("ConsentTransactions", "transactionId", r.str("TransactionId")));
        on("private/cart/userCart", r -> with(with(ok(), "TransactionsAvailable", new JsonArray()), "TransactionsUnavailable", new JsonArray()));
        on("private/cart/transactionDetail", r -> {
            throw new Fail("NotFound", "No such cart transaction: " + r.id());
        });
        on("private/cart/checkout", r -> with(ok(), "Item", new JsonArray()));
        on("private/cart/delete", r -> with(ok(), "Item", new JsonArray()));
        on("private/productSubscription/flowDefinition", r -> with(ok(), "FlowOverview", flow(r, r.id(), null)));
        on("private/productSubscription/document", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("Id", Integer.parseInt(r.params[1]));
            d.addProperty("ContentType", "application/pdf");
            d.addProperty("Filename", "document" + r.params[1] + ".pdf");
            d.addProperty("DocumentData", pdf("Product document " + r.params[1]));
            return d;
        });

        // Accounts add-on
        on(E + "accounts/detail", r -> with(ok(), "ListGroups", groups(ownAccount(r, r.id()))));
        on(E + "accounts/transactions", r -> page("Collection", filter(items("Transactions"), r)));
        on(E + "accounts/transactions/detail", detail("Transactions", "AccountTransactionId", "AccountTransactionItem"));
        on(E + "accounts/transactions/image", r -> with(done(), "AccountTransactionImagesCollection", where("TransactionImages", "AccountTransactionId", r.id())));
        on(E + "accounts/voidCheque", r -> with(ok(), "Item", voidCheque(ownAccount(r, r.str("AccountNumber", "AccountId", "Id")))));
        on(E + "proof/types", list("ExportFileTypes", "Collection"));
        on(E + "proof/export", Routes::export);
        on(E + "accounts/investment/list", r -> with(list("InvestmentAccounts", "Collection").handle(r).getAsJsonObject(), "Roles", items("InvestmentAccountRoles")));
        on(E + "accounts/investment/accounts", list("Accounts", "Accounts"));
        on(E + "accounts/investment/details", detail("InvestmentAccounts", "AccountNumberProduct", "Item", "AccountNumberProduct"));
        on(E + "accounts/investment/partners", list("InvestmentPartners", "Collection"));
        on(E + "accounts/investment/products", list("InvestmentProducts", "Collection"));
        on(E + "accounts/investment/securities", list("InvestmentSecurities", "Collection"));
        on(E + "accounts/investment/transactions", list("InvestmentHistory", "Collection"));
        on(E + "accounts/investment/transactions/details", detail("InvestmentHistory", "Id", "Item"));
        on(E + "accounts/investment/linkdata", r -> with(ok(), "Item", r.item()));
        on(E + "investmentaccounts/command/link", r -> {
            // The linked account is kept as the seed's are: under its own numbers, with its product's
            // and partner's names, visible, of the investment type (8) and holding nothing yet.
            JsonObject item = r.item(), product = found("InvestmentProducts", "Id", r.str("ProductId"));
            JsonObject partner = found("InvestmentPartners", "Id", product.get("PartnerId").getAsString());
            String number = "INV-" + nextId++;
            for (String k : new String[]{"AccountNumberProduct", "InternalId", "TransactionalAccountNumber", "Number"}) {
                item.addProperty(k, number);
            }
            for (String k : new String[]{"DisplayAccountNumber", "DisplayNumber"}) {
                item.addProperty(k, "****" + number.substring(number.length() - 4));
            }
            for (String k : new String[]{"InvestmentType", "AccountName", "Name", "ProductName"}) {
                item.add(k, product.get("InvestmentType"));
            }
            for (String k : new String[]{"SecuritiesValue", "Balance", "AvailableBalance"}) {
                item.addProperty(k, 0.0);
            }
            item.addProperty("AccountNumberPartner", "P-" + r.str("ClientNumber"));
            item.add("PartnerId", partner.get("Id"));
            item.add("PartnerDescription", partner.get("Description"));
            item.add("ProductDescription", product.get("Description"));
            item.add("Currency", product.get("Currency"));
            item.addProperty("Type", 8);
            item.addProperty("Visible", true);
            item.addProperty("Default", false);
            item.addProperty("Status", 1);
            item.addProperty("AsOf", java.time.LocalDate.now() + "T00:00:00");
            return add("InvestmentAccounts", "AccountNumberProduct").handle(r);
        });
        on(E + "investmentaccounts/command/disconnect", remove("InvestmentAccounts", "AccountNumberProduct"));
        on(E + "accountsweeps/list", offering(Routes::sweeps, "Collection"));
        on(E + "accountsweeps/detail", detail("AccountSweeps", "Id", "Item"));
        on(E + "accountsweeps/command/add", r -> add("AccountSweeps", "Id").handle(swept(r)));
        on(E + "accountsweeps/command/update", r -> edit("AccountSweeps", "Id").handle(swept(r)));
        on(E + "accountsweeps/command/delete", remove("AccountSweeps", "Id"));
        on(E + "cheques/accountenrollment/list", offering(list("AccountEnrollments", "Collection"), "Collection"));
        on(E + "cheques/accountenrollment/detail", detail("AccountEnrollments", "AccountEnrollmentId", "Item", "AccountEnrollmentId"));
        on(E + "cheques/accountenrollment/history", r -> with(ok(), "Collection", where("AccountEnrollmentHistory", "AccountEnrollmentId", r.id("AccountEnrollmentId"))));
        on(E + "cheques/accountenrollment/matching/types", list("MatchingTypes", "Collection"));
        on(E + "cheques/accountenrollment/default/decisions", list("DefaultDecisions", "Collection"));
        on(E + "command/cheques/accountenrollment/add", audited("AccountEnrollmentHistory", "AccountEnrollmentId", "Enrollment created",
                r -> add("AccountEnrollments", "AccountEnrollmentId").handle(described(r)), "AccountEnrollmentId"));
        on(E + "command/cheques/accountenrollment/edit", audited("AccountEnrollmentHistory", "AccountEnrollmentId", "Enrollment edited",
                r -> edit("AccountEnrollments", "AccountEnrollmentId").handle(described(r)), "AccountEnrollmentId"));
        on(E + "command/cheques/accountenrollment/delete", audited("AccountEnrollmentHistory", "AccountEnrollmentId", "Enrollment cancelled",
                remove("AccountEnrollments", "AccountEnrollmentId"), "AccountEnrollmentId"));

        // Cheques add-on
        on(E + "cheques/issued/list", list("IssuedCheques", "Collection"));
        on(E + "cheques/issued/detail", detail("IssuedCheques", "Id", "Item", "IssuedChequeId"));
        on(E + "cheques/issued/history", r -> with(ok(), "Collection", where("IssuedChequeHistory", "IssuedChequeId", r.id())));
        on(E + "command/cheques/issued/add", audited("IssuedChequeHistory", "IssuedChequeId", "Cheque added", add("IssuedCheques", "Id"), "Id"));
        on(E + "command/cheques/issued/edit", audited("IssuedChequeHistory", "IssuedChequeId", "Cheque edited",
                edit("IssuedCheques", "Id", "IssuedChequeId"), "Id", "IssuedChequeId"));
        on(E + "command/cheques/issued/delete", audited("IssuedChequeHistory", "IssuedChequeId", "Cheque cancelled",
                remove("IssuedCheques", "Id", "IssuedChequeId"), "Id", "IssuedChequeId"));
        on(E + "cheques/stop/list", list("StopCheques", "Collection"));
        on(E + "cheques/stop/detail", detail("StopCheques", "Id", "Item", "ChequeId"));
        on(E + "command/cheques/stop/create", add("StopCheques", "Id"));
        on(E + "command/cheques/stop/cancel", remove("StopCheques", "Id", "ChequeId"));
        on(E + "cheques/mdc/preprocess", r -> {
            JsonObject item = new JsonObject();
            JsonObject image = new JsonObject();
            image.addProperty("FrontImage", r.str("FrontImage"));
            image.addProperty("BackImage", r.str("BackImage"));
            item.add("ChequeImage", image);
            item.addProperty("Amount", Double.parseDouble(r.str("UserAmount", "Amount")));
            item.addProperty("Currency", r.str("Currency"));
            return with(ok(), "Item", item);
        });
        on(E + "command/cheques/mdc/submit", Routes::deposit);
        on(E + "cheques/decisioning/list", list("DecisionCheques", "Collection"));
        on(E + "cheques/decisioning/status", list("DecisionStatuses", "Collection"));
        on(E + "cheques/decisioning/decisions", list("ChequeDecisions", "Collection"));
        on(E + "cheques/decisioning/returnOptions", list("ReturnOptions", "Collection"));
        on(E + "cheques/decisioning/chequeImage", r -> with(ok(), "DecisioningChequesImagesCollection", where("DecisionChequeImages", "ChequeId", r.id("ChequeId"))));
        on(E + "command/cheques/decisioning/add", Routes::decide);

        // CRA payments add-on
        on(E + "crapayments/businessnumber/list", r -> {
            JsonObject o = list("CRABusinessNumbers", "Collection").handle(r).getAsJsonObject();
            // The customer's own business numbers: each may be paid to, shown in history and deleted.
            for (JsonElement e : o.getAsJsonArray("Collection")) {
                JsonArray roles = new JsonArray();
                for (String role : new String[]{"canAdd", "canViewHistory", "canCancel"}) {
                    JsonObject granted = new JsonObject();
                    granted.addProperty("RoleId", role);
                    granted.addProperty("CanAccess", true);
                    roles.add(granted);
                }
                e.getAsJsonObject().add("Roles", roles);
            }
            return o;
        });
        on(E + "crapayments/businessnumber/history", list("CRAPaymentHistory", "Collection"));
        on(E + "command/crapayments/businessnumber/add", add("CRABusinessNumbers", "Id"));
        on(E + "command/crapayments/businessnumber/delete", remove("CRABusinessNumbers", "Id"));
        on(E + "crapayments/paymentstypes/list", list("CRAPaymentTypes", "Collection"));
        on(E + "crapayments/scheduled/list", offering(list("CRAScheduledPayments", "Collection"), "Collection"));
        on(E + "crapayments/scheduled/detail", detail("CRAScheduledPayments", "Id", "Item"));
        on(E + "crapayments/scheduled/detail/gsthst34", detail("CRAScheduledPayments", "Id", "Item"));
        on(E + "command/crapayments/scheduled/delete", remove("CRAScheduledPayments", "Id"));
        on(E + "command/crapayments/scheduled/delete/gsthst34fileandpay", remove("CRAScheduledPayments", "Id"));
        on(E + "crapayments/payments/GstHstSimulation/confirm", r -> with(ok(), "Item", gstHst34(r.item())));
        on(E + "command/crapayments/gsthst34/fileonly", r -> {
            // A return filed shows in its business number's history: filed today, nothing paid, under its confirmation number
            JsonObject o = add("CRAPaymentHistory", "Id").handle(r).getAsJsonObject();
            JsonObject filed = find(items("CRAPaymentHistory"), "Id", o.get("Id").getAsString());
            if (filed != null) {
                filed.addProperty("PaymentDate", java.time.LocalDateTime.now().withNano(0).toString());
                filed.addProperty("Amount", filed.has("PaymentAmount") ? filed.get("PaymentAmount").getAsDouble() : 0);
                filed.add("ConfirmationNumber", o.get("ConfirmationNumber"));
            }
            return o;
        });
        on(E + "command/crapayments/direct/deposit", add("CRADirectDeposits", "Id"));
        for (String kind : new String[]{"payroll", "rc158/gst", "rc158/corp", "rc159/gst", "rc159/corp", "rc160/gst", "rc160/corp", "gsthst34/fileandpay"}) {
            Handler pay = move(new String[]{"AccountNumber", "CreditAccount", "DisplayAccountNumber"}, null, "PaymentAmount", "CRAScheduledPayments", "Id");
            on(E + "command/crapayments/" + kind, r -> {
                // a payment kept for later is listed under its payment type's description
                JsonObject type = find(items("CRAPaymentTypes"), "Id", r.str("CRAPaymentType"));
                if (type != null) {
                    r.item().add("CRAPaymentTypeDescription", type.get("Description"));
                }
                return pay.handle(r);
            });
            on(E + "command/crapayments/" + kind + "/edit", edit("CRAScheduledPayments", "Id"));
        }

        // Defaults add-on and the app's own calls
        on(E + "etransfers/instant/document/types", list("DocumentTypes", "Collection"));
        on(E + "defaults/core/banking/gethiddenschedule", r -> with(ok(), "Collection", db.get("ScheduleTypes")));
        on(E + "defaults/canadian/phone/prefix/list", r -> with(list("PhonePrefixes", "Collection").handle(r).getAsJsonObject(), "IsPrefixValidationActive", new com.google.gson.JsonPrimitive(true)));
        on(E + "defaults/generic/table/items", r -> with(ok(), "GenericItems", db.getAsJsonObject("GenericTables").get(r.id())));
        on(E + "defaults/core/banking/date", r -> with(ok(), "Date", new com.google.gson.JsonPrimitive(java.time.LocalDate.now() + "T00:00:00")));
        on(E + "defaults/getcountries", list("Countries", "Collection"));
        on(E + "defaults/getprovinces", r -> with(ok(), "Collection", where("Provinces", "CountryId", r.str("CountryId"))));

        // Payees add-on
        on(E + "payees/own", list("Payees", "Payees"));
        on(E + "payees/detail", detail("Payees", "Id", "PayeeItem", "PayeeId"));
        on(E + "payees/customer/detail", detail("Payees", "Id", "PayeeItem"));
        on(E + "payees/categories", list("PayeeCategories", "Categories"));
        on(E + "payees/search", r -> {
            String text = r.str("Search") == null ? "" : r.str("Search").toLowerCase();
            JsonArray found = new JsonArray();
            String category = r.str("CategoryId");
            for (JsonElement e : items("PayeeDirectory")) {
                if (e.getAsJsonObject().get("PayeeName").getAsString().toLowerCase().contains(text)
                        && (category == null || category.equals("0") || same(category, e.getAsJsonObject().get("CategoryId").getAsString()))) {
                    found.add(e);
                }
            }
            return page("Payees", found);
        });
        on(E + "payees/command/add", add("Payees", "Id", "PayeeId"));
        on(E + "payees/command/delete", remove("Payees", "Id", "PayeeId"));
        on(E + "payees/command/update", edit("Payees", "Id", "PayeeId"));

        // Payments add-on
        on(E + "payments/command/execute", Routes::payBills);
        on(E + "payments/schedules", list("ScheduledPayments", "List"));
        on(E + "payments/detail", r -> {
            JsonObject o = detail("ScheduledPayments", "PaymentId", "PaymentItem").handle(r).getAsJsonObject();
            return with(o, "GroupList", o.get("ListGroups"));
        });
        on(E + "payments/command/update", edit("ScheduledPayments", "PaymentId"));
        on(E + "payments/command/delete", remove("ScheduledPayments", "PaymentId"));
        on(E + "payments/delete", remove("ScheduledPayments", "PaymentId"));

        // Transfers add-on
        on(E + "transfers/command/execute", move(new String[]{"DebitAccountNumber"}, new String[]{"CreditAccountNumber"}, "Amount", "ScheduledTransfers", "TransferId"));
        on(E + "transfers/command/update", edit("ScheduledTransfers", "TransferId"));
        on(E + "transfers/schedules", list("ScheduledTransfers", "ScheduledTransfers"));
        on(E + "transfers/detail", r -> {
            // The transfer is named by the transaction that edits it: scheduled or recurring, between own accounts or to the same bank
            JsonObject o = detail("ScheduledTransfers", "TransferId", "TransferItem").handle(r).getAsJsonObject();
            JsonObject item = o.getAsJsonObject("TransferItem").deepCopy();
            int executed = item.has("TransactionId") ? item.get("TransactionId").getAsInt() : 2000010;
            item.addProperty("TransactionId", executed == 2000011 ? 2000028 : executed == 2000012 || executed == 2000008 ? 2000029 : executed == 2000013 ? 2000030 : 2000027);
            o.add("TransferItem", item);
            return o;
        });
        on(E + "transfers/command/delete", remove("ScheduledTransfers", "TransferId"));
        on(E + "transfers/aft/stop/list", list("StopAFTs", "StopAFTs"));
        on(E + "transfers/aft/stop/detail", detail("StopAFTs", "Id", "StopAFTItem"));
        on(E + "transfers/command/aft/stop/create", add("StopAFTs", "Id"));
        on(E + "transfers/command/aft/stop/cancel", remove("StopAFTs", "Id", "StopAFTId"));

        // E-statements add-on
        on(E + "estatements/list", list("EStatements", "EStatementFiles"));
        on(E + "estatements/listpreferences", list("EStatementPreferences", "EStatementPreferences"));
        on(E + "estatements/edocumenttypes", list("EDocumentTypes", "Collection"));
        on(E + "estatements/export", r -> {
            JsonArray files = new JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("EStatementIds")) {
                JsonObject statement = found("EStatements", "EStatementId", id.getAsString());
                JsonObject file = new JsonObject();
                file.addProperty("EStatement", pdf(statement.get("AccountName").getAsString() + " " + statement.get("AccountNumber").getAsString()
                        + " - statement of " + statement.get("FileDate").getAsString().substring(0, 10)));
                files.add(file);
            }
            return with(ok(), "EStatementFiles", files);
        });
        on(E + "command/estatements/preferences", r -> {
            for (JsonElement e : r.body.getAsJsonArray("EStatementPreferenceList")) {
                JsonObject p = found("EStatementPreferences", "EStatementPreferenceId", e.getAsJsonObject().get("EStatementPreferenceId").getAsString());
                if (!r.simulation()) {
                    e.getAsJsonObject().entrySet().forEach(f -> p.add(f.getKey(), f.getValue()));
                }
            }
            return with(done(), "Collection", items("EStatementPreferences"));
        });

        // E-transfers add-on
        on(E + "etransfers/profile/get", r -> with(ok(), "Item", profile(r)));
        on(E + "etransfers/profile/command/manage", r -> {
            checkToken(r);
            JsonObject profile = profile(r);
            if (!r.simulation()) {
                r.item().entrySet().forEach(f -> profile.add(f.getKey(), f.getValue()));
                if (!profile.get("HasProfile").getAsBoolean()) {
                    profile.addProperty("HasProfile", true);
                    profile.addProperty("ProfileId", String.valueOf(nextId++));
                    store(r, "EtransferProfiles", profile);
                }
            }
            return done();
        });
        on(E + "etransfers/notifymethods/get", list("NotifyMethods", "NotifyMethods"));
        on(E + "etransfers/contacttypes/get", list("ContactTypes", "Collection"));
        on(E + "etransfers/contacts/list", list("EtransferContacts", "Collection"));
        on(E + "etransfers/contacts/detail", detail("EtransferContacts", "ContactId", "Item", "ContactId"));
        on(E + "etransfers/contacts/command/manage", upsert("EtransferContacts", "ContactId"));
        on(E + "etransfers/contacts/command/delete", remove("EtransferContacts", "ContactId"));
        on(E + "etransfers/autodeposit/list", offering(r -> {
            JsonObject o = page("Collecction", mine(items("AutoDeposits"), r));
            o.addProperty("TotalActive", o.getAsJsonArray("Collecction").size());
            return o;
        }, "Collecction"));
        on(E + "etransfers/autodeposit/detail", detail("AutoDeposits", "AutoDepositId", "Item", "AutoDepositId"));
        on(E + "etransfers/autodeposit/command/manage", upsert("AutoDeposits", "AutoDepositId"));
        on(E + "etransfers/autodeposit/command/delete", remove("AutoDeposits", "AutoDepositId"));
        on(E + "etransfers/transfer/options", r -> with(ok(), "Item", db.get("TransferOptions")));
        on(E + "etransfers/instant/transfer/methods", list("TransferMethods", "Collection"));
        on(E + "etransfers/instant/address/types", list("AddressTypes", "Collection"));
        on(E + "etransfers/payments/business/types", list("BusinessTypes", "Collection"));
        on(E + "etransfers/payments/merchant/categories", list("MerchantCategories", "Collection"));
        on(E + "etransfers/payments/province/incorporations", list("ProvinceIncorporations", "Collection"));
        on(E + "etransfers/payments/command/identifier", add("PaymentIdentifiers", "Id"));
        on(E + "etransfers/payments/command/send", Routes::sendMoney);
        on(E + "etransfers/payments/command/send/edit", edit("EtransferSchedules", "Id"));
        on(E + "etransfers/payments/command/request", r -> {
            checkToken(r);
            JsonObject o = done();
            o.addProperty("Id", String.valueOf(nextId++));
            if (!r.simulation()) {
                pending(r, r.item().deepCopy(), o.get("Id").getAsString(), "2");
            }
            return o;
        });
        on(E + "etransfers/payments/command/request/edit", edit("EtransferPendings", "Id"));
        on(E + "etransfers/schedules/list", offering(list("EtransferSchedules", "Collection"), "Collection"));
        on(E + "etransfers/schedules/details", detail("EtransferSchedules", "Id", "Item"));
        on(E + "etransfers/schedules/command/delete", remove("EtransferSchedules", "Id"));
        on(E + "etransfers/pendings/list", offering(r -> {
            // The requested list (transaction 2000103) holds the money requested, the other the money sent
            String operation = "2000103".equals(r.str("TransactionId")) ? "2" : "1";
            JsonArray a = new JsonArray();
            for (JsonElement e : filter(mine(items("EtransferPendings"), r), r)) {
                if (operation.equals(str(e.getAsJsonObject(), "OperationType"))) {
                    a.add(e);
                }
            }
            return page("Collection", a);
        }, "Collection"));
        on(E + "etransfers/pendings/details", detail("EtransferPendings", "Id", "Item"));
        on(E + "etransfers/pendings/renotify", r -> {
            JsonObject o = detail("EtransferPendings", "Id", "Item").handle(r).getAsJsonObject();
            JsonObject sent = new JsonObject();
            sent.addProperty("Code", "ReminderSent");
            sent.addProperty("Message", "A reminder was sent to " + str(o.getAsJsonObject("Item"), "FirstLegalName") + ".");
            JsonArray messages = new JsonArray();
            messages.add(sent);
            return with(o, "Messages", messages);
        });
        // Money sent and not yet taken goes back to the account it left
        on(E + "etransfers/pendings/command/cancel", r -> {
            JsonObject item = found("EtransferPendings", "Id", r.id("Id"));
            JsonElement o = remove("EtransferPendings", "Id").handle(r);
            if (!r.simulation() && "1".equals(str(item, "OperationType"))) {
                post(account(str(item, "DebitAccount")), item.get("Amount").getAsDouble(), "Cancelled e-Transfer to " + str(item, "FirstLegalName"));
            }
            return o;
        });
        on(E + "etransfers/status/get", list("EtransferStatuses", "Collection"));
        on(E + "etransfers/history/list", r -> {
            // Each tab asks for its own kind: money sent (2000059, operation "1"), requested (2000109, "2") or received (2000107, "3")
            String operation = "2000109".equals(r.str("TransactionId")) ? "2" : "2000107".equals(r.str("TransactionId")) ? "3" : "1";
            return page("Collection", filter(mine(where("EtransferHistory", "OperationType", operation), r), r));
        });
        on(E + "etransfers/history/details", detail("EtransferHistory", "HistoryId", "Item"));
        on(E + "etransfers/history/historydetail", r -> with(ok(), "Collection", where("EtransferHistoryEvents", "HistoryId", r.id("HistoryId"))));
        on(E + "etransfers/history/beneficiaryaccounts", list("Accounts", "Collection"));
        on(E + "etransfers/incoming/command/receive", detail("IncomingTransfers", "PaymentId", "Item", "PaymentId"));
        on(E + "etransfers/incoming/command/authorize", r -> with(ok(), "Item", answered(r)));
        on(E + "etransfers/incoming/command/accept", Routes::acceptIncoming);
        on(E + "etransfers/incoming/command/decline", remove("IncomingTransfers", "PaymentId"));
        on(E + "etransfers/requests/fulfill/detail", detail("MoneyRequests", "PaymentId", "Item"));
        on(E + "etransfers/incoming/command/fulfill", r -> {
            JsonObject request = found("MoneyRequests", "PaymentId", r.id("PaymentId"));
            JsonObject o = move(new String[]{"AccountNumber"}, null, "Amount", "EtransferSchedules", "Id").handle(r).getAsJsonObject();
            if (!r.simulation()) {
                items("MoneyRequests").remove(request);
            }
            return o;
        });

        // Wires add-on
        on(E + "wires/aml/validations/list", list("AMLValidations", "Collection"));
        on(E + "wires/process/details", list("AMLValidations", "Collection"));
        on(E + "wires/country/list", list("WireCountries", "Country"));
        on(E + "wires/countrycode/list", list("CountryCodes", "Collection"));
        on(E + "wires/domestic/reasons/list", list("DomesticReasons", "Collection"));
        on(E + "wires/relationship/sender/list", list("RelationshipSenders", "Collection"));
        on(E + "wires/relationship/beneficiary/list", list("RelationshipBeneficiaries", "Collection"));
        on(E + "wires/source/wealth/list", list("WealthSources", "Collection"));
        on(E + "wires/source/idtype/list", list("IdTypes", "Collection"));
        on(E + "wires/wires/currencies", list("WireCurrencies", "Currencies"));
        on(E + "wires/bank/search", list("WireBanks", "Collection"));
        // The scheduled wires; a sent one is only tracked
        on(E + "wires/wires/list", r -> page("Collection", filter(mine(where("Wires", "Status", "Scheduled"), r), r)));
        on(E + "wires/wires/details", detail("Wires", "Id", "DetailItem"));
        on(E + "wires/wires/track", detail("Wires", "WireUETR", "TrackWireItem", "WireUETR"));
        on(E + "wires/command/submit", Routes::wire);
        on(E + "wires/command/update", Routes::wire);
        on(E + "wires/command/delete", remove("Wires", "Id"));
        on(E + "wires/process/update/byAction", r -> {
            // An existing wire (to edit it) is loaded into the process: its steps show what it holds
            JsonObject process = find(items("WireProcesses"), "ProcessId", r.str("ProcessId"));
            JsonObject wire = find(items("Wires"), "Id", r.str("Id"));
            if (process != null && wire != null) {
                // the steps name the reason by its id, the list by its description
                JsonObject body = wire.deepCopy();
                JsonObject reason = find(items("DomesticReasons"), "Description", wire.has("Reason") ? wire.get("Reason").getAsString() : null);
                if (reason != null) {
                    body.add("ReasonDescription", wire.get("Reason"));
                    body.add("Reason", reason.get("Id"));
                }
                for (String[] step : WIRE_STEPS) {
                    process.getAsJsonObject("Bodies").add(step[0], body.deepCopy());
                }
                process.addProperty("WireId", wire.get("Id").getAsString());
            }
            return with(done(), "ProcessId", new JsonPrimitive(r.str("ProcessId") != null ? Double.parseDouble(r.str("ProcessId")) : nextId++));
        });

        // Customer add-on (Canada Post address search)
        on(E + "customers/canada/post/search", r -> {
            // The addresses whose text holds the text typed
            String text = r.str("AddressText") == null ? "" : r.str("AddressText").toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement e : items("AddressSearch")) {
                if (e.getAsJsonObject().get("Text").getAsString().toLowerCase().contains(text)) {
                    found.add(e);
                }
            }
            return with(ok(), "Collection", found);
        });
        on(E + "customers/canada/post/search/detail", r -> with(ok(), "Item", found("CanadaPostAddresses", "Id", r.str("AddressId"))));
        on(E + "customers/address/detail", r -> with(ok(), "Address", db.get("CustomerAddress")));
        on(E + "customers/address/update", r -> {
            checkToken(r);
            if (!r.simulation()) {
                db.add("CustomerAddress", r.body.get("Address"));
            }
            return done();
        });
    }

    // ---------------------------------------------------------------- helpers for the routes above

    /** A one-time code "sent" to the customer: the answer names where it went (the code is the seed's Otp). */
    static JsonElement otpSent(JsonObject c) {
        if (c == null) {
            throw new Fail("UnknownUser", "No user to send the code to.");
        }
        JsonObject o = ok();
        o.addProperty("DeliveryTypeId", 1);
        o.addProperty("OtpMessageReceiver", c.get("PhoneNumber").getAsString());
        o.addProperty("TokenId", String.valueOf(nextId++));
        return o;
    }

    /** The session's profile after it is chosen: the customer's accounts and defaults. */
    static JsonElement profileChosen(Req r, JsonObject profile) {
        JsonArray accounts = new JsonArray();
        String first = null;
        for (JsonElement e : mine(items("Accounts"), r)) {
            JsonObject a = new JsonObject();
            a.add("AccountNumber", e.getAsJsonObject().get("TransactionalAccountNumber"));
            a.addProperty("Included", true);
            accounts.add(a);
            first = first == null ? e.getAsJsonObject().get("TransactionalAccountNumber").getAsString() : first;
        }
        JsonObject loginAccounts = with(new JsonObject(), "Accounts", accounts);
        loginAccounts.addProperty("AllowNewAccounts", false);
        JsonObject o = with(ok(), "Accounts", loginAccounts);
        o.addProperty("CustomerId", r.session.customerId);
        o.addProperty("Name", profile.get("Name").getAsString());
        o.addProperty("ShortName", profile.get("Name").getAsString());
        o.addProperty("DefaultAccount", first);
        o.addProperty("DefaultAccountCurrency", first == null ? null : account(first).get("Currency").getAsString());
        o.addProperty("InteractionId", r.session.id);
        o.addProperty("LastSignonData", java.time.LocalDateTime.now().withNano(0).toString());
        o.addProperty("WasMigrated", false);
        o.add("AccessCodeTypes", credentialTypes(r.customer()));
        JsonObject type = new JsonObject();
        type.addProperty("Corporate", !r.session.customerId.equals(r.customer().get("CustomerId").getAsString()));
        type.addProperty("AliasType", 1);
        o.add("UserType", type);
        JsonArray unread = new JsonArray();
        for (JsonElement m : mine(items("Messages"), r)) {
            if (!m.getAsJsonObject().get("IsRead").getAsBoolean()) {
                unread.add(m);
            }
        }
        o.addProperty("UnreadMessages", unread.size());
        o.addProperty("TotalMessages", mine(items("Messages"), r).size());
        return o;
    }

    /** A card of the customer, named by its number, its card account or its id. */
    static JsonObject card(Req r, String number) {
        for (JsonElement e : mine(items("Cards"), r)) {
            JsonObject c = e.getAsJsonObject();
            for (String k : new String[]{"CardNumber", "CardAccountNumber", "Id"}) {
                if (c.get(k).getAsString().equals(number)) {
                    return c;
                }
            }
        }
        throw new Fail("UnknownCard", "Unknown card: " + number);
    }

    /** The product whose subscription is the phone app's onboarding (OnBoardingManagerFragment). */
    static final String ONBOARDING_PRODUCT = "1";
    /** The onboarding's steps, by the page each is shown on, with the step's body. */
    private static final String[][] ONBOARDING_STEPS = {
            {"OB_LoginDetails", "Login details", "{\"Name\":\"Taylor\"}"},
            {"OB_TermsAndConditions", "Terms and conditions", "{\"acceptTermsConditions\":false}"}};
    /** Each onboarding under way: its step. */
    static final java.util.Map<String, Integer> onboardings = new java.util.HashMap<>();

    /**
     * Whether a request without a signed-in user may go on: an onboarding (a new client has no
     * user yet) is started and run so.
     */
    static boolean forNewClient(Req r) {
        return r.path.equals("private/productSubscription/create") ? ONBOARDING_PRODUCT.equals(r.str("ProductId"))
                : r.path.startsWith("private/productSubscription/") && onboardings.containsKey(r.path.endsWith("execute") ? r.str("InstanceId") : r.params.length > 0 ? r.params[0] : "");
    }

    /** The onboarding at the given step; past the last one it is done (no step, status 2). */
    static JsonObject onboarding(String instanceId, int step) {
        JsonObject o = new JsonObject();
        o.addProperty("InstanceId", Integer.valueOf(instanceId));
        o.addProperty("ProcessId", instanceId);
        o.addProperty("ProductId", Integer.valueOf(ONBOARDING_PRODUCT));
        JsonArray groups = new JsonArray();
        for (int i = 1; i <= ONBOARDING_STEPS.length; i++) {
            groups.add(i);
        }
        o.add("Groups", groups);
        if (step < 0 || step >= ONBOARDING_STEPS.length) {
            onboardings.remove(instanceId);
            JsonObject status = new JsonObject();
            status.addProperty("StatusId", step < 0 ? 4 : 2);
            o.add("Status", status);
            return o;
        }
        onboardings.put(instanceId, step);
        JsonObject current = new JsonObject();
        current.addProperty("GroupId", step + 1);
        current.addProperty("ClientId", ONBOARDING_STEPS[step][0]);
        current.addProperty("StepName", ONBOARDING_STEPS[step][1]);
        current.addProperty("Body", ONBOARDING_STEPS[step][2]);
        JsonArray actions = new JsonArray();
        actions.add(1);
        if (step > 0) {
            actions.add(2);
        }
        actions.add(3);
        current.add("Actions", actions);
        JsonArray documents = new JsonArray();
        if (step == 1) {
            JsonObject terms = new JsonObject();
            terms.addProperty("Id", 1);
            terms.addProperty("Filename", "Terms and conditions.pdf");
            terms.addProperty("IsDownload", true);
            terms.addProperty("IsUpload", false);
            documents.add(terms);
        }
        current.add("Documents", documents);
        o.add("CurrentStep", current);
        return o;
    }

    /**
     * The action sent on an onboarding step: 1 (continue) checks what the step filled in and goes
     * on, 2 goes back, 3 cancels. The user name must be free and the terms accepted.
     */
    static JsonObject onboardingNext(Req r) {
        String id = r.str("InstanceId");
        int step = onboardings.get(id);
        int action = Integer.parseInt(r.str("ActionId"));
        if (action == 3) {
            return onboarding(id, -1);
        }
        if (action == 2) {
            return onboarding(id, step - 1);
        }
        JsonObject body = r.str("Body") == null ? new JsonObject() : JsonParser.parseString(r.str("Body")).getAsJsonObject();
        if (step == 0 && (!body.has("userName") || find(items("Customers"), "Username", body.get("userName").getAsString()) != null)) {
            throw new Fail("AliasNotAvailable", "This user name is not available.");
        }
        if (step == 1 && !(body.has("acceptTermsConditions") && body.get("acceptTermsConditions").getAsBoolean())) {
            throw new Fail("TermsNotAccepted", "Accept the terms and conditions to go on.");
        }
        return onboarding(id, step + 1);
    }

    /** The product whose subscription is a wire (WireTransferOrchestratorStepsFragment's offer). */
    static final String WIRE_PRODUCT = "5";
    /** A wire's steps, by the page each is shown on. */
    private static final String[][] WIRE_STEPS = {{"W_EBMKTransferDetails", "Transfer details"}, {"W_EBMKRecipientDetails", "Recipient details"},
            {"W_EBMKDestinationBankDetails", "Destination bank"}, {"W_EBMKIntermediaryBankDetails", "Intermediary bank"}};

    /** A new wire process of the customer, at its first step; its steps' bodies are kept as they are given. */
    static JsonObject newWire(Req r) {
        JsonObject process = new JsonObject();
        String id = String.valueOf(nextId++);
        process.addProperty("ProcessId", id);
        process.addProperty("Step", 0);
        process.add("Bodies", new JsonObject());
        store(r, "WireProcesses", process);
        return process;
    }

    /**
     * The wire process at its step, with the body that step was given. Past the last step, the
     * step's body asks for the wire's submit (IsLastStep, with the process and transaction); before
     * the first, the process was cancelled (no step, status 4).
     */
    static JsonObject wireStep(JsonObject process) {
        int step = process.get("Step").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("InstanceId", process.get("ProcessId").getAsInt());
        o.addProperty("ProcessId", process.get("ProcessId").getAsString());
        o.addProperty("ProductId", Integer.valueOf(WIRE_PRODUCT));
        JsonArray groups = new JsonArray();
        for (int i = 1; i <= WIRE_STEPS.length; i++) {
            groups.add(i);
        }
        o.add("Groups", groups);
        if (step < 0) {
            JsonObject status = new JsonObject();
            status.addProperty("StatusId", 4);
            o.add("Status", status);
            return o;
        }
        int shown = Math.min(step, WIRE_STEPS.length - 1);
        JsonObject bodies = process.getAsJsonObject("Bodies");
        JsonObject body = bodies.has(WIRE_STEPS[shown][0]) ? bodies.getAsJsonObject(WIRE_STEPS[shown][0]).deepCopy() : new JsonObject();
        if (step == WIRE_STEPS.length) {
            JsonObject transfer = wireDetails(process);
            body = new JsonObject();
            body.addProperty("IsLastStep", true);
            body.addProperty("ProcessId", process.get("ProcessId").getAsDouble());
            body.addProperty("TransactionId", 2020342);
            body.add("TotalAmount", transfer.get("Amount"));
            body.add("Currency", transfer.get("Currency"));
        }
        JsonObject current = new JsonObject();
        current.addProperty("GroupId", shown + 1);
        current.addProperty("ClientId", WIRE_STEPS[shown][0]);
        current.addProperty("StepName", WIRE_STEPS[shown][1]);
        current.addProperty("Body", body.toString());
        JsonArray actions = new JsonArray();
        actions.add(1);
        if (shown > 0) {
            actions.add(2);
        }
        actions.add(3);
        actions.add(4);
        current.add("Actions", actions);
        current.add("Documents", new JsonArray());
        o.add("CurrentStep", current);
        return o;
    }

    /**
     * The action sent on a wire's step: 1 (continue) keeps the step's body and goes on, 2 goes
     * back, 3 cancels, 4 keeps the body and saves the wire for later among the pending processes.
     */
    static JsonObject wireNext(Req r) {
        JsonObject process = found("WireProcesses", "ProcessId", r.str("InstanceId"));
        int step = process.get("Step").getAsInt();
        int action = Integer.parseInt(r.str("ActionId"));
        if (r.str("Body") != null && step < WIRE_STEPS.length && (action == 1 || action == 4)) {
            process.getAsJsonObject("Bodies").add(WIRE_STEPS[step][0], JsonParser.parseString(r.str("Body")));
        }
        if (action == 3) {
            items("WireProcesses").remove(process);
            process.addProperty("Step", -1);
        } else if (action == 2) {
            process.addProperty("Step", Math.max(0, step - 1));
        } else if (action == 1) {
            process.addProperty("Step", Math.min(WIRE_STEPS.length, step + 1));
        } else if (find(items("PendingProcesses"), "ProcessId", process.get("ProcessId").getAsString()) == null) {
            JsonObject pending = new JsonObject();
            pending.add("ProcessId", process.get("ProcessId"));
            pending.addProperty("ProductId", WIRE_PRODUCT);
            pending.addProperty("Name", "Wire transfer");
            pending.addProperty("CreatedDate", java.time.LocalDateTime.now().withNano(0).toString());
            pending.addProperty("TaskDefinitionId", WIRE_STEPS[step][0]);
            pending.addProperty("ProcessStateId", 1);
            store(r, "PendingProcesses", pending);
            JsonObject done = wireStep(process);
            done.remove("CurrentStep");
            return done;
        }
        return wireStep(process);
    }

    /** What the wire's steps were given, as one wire: its account, amount and recipient. */
    static JsonObject wireDetails(JsonObject process) {
        JsonObject wire = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> step : process.getAsJsonObject("Bodies").entrySet()) {
            if (step.getValue().isJsonObject()) {
                step.getValue().getAsJsonObject().entrySet().forEach(f -> wire.add(f.getKey(), f.getValue()));
            }
        }
        wire.remove("IsLastStep");
        wire.add("ProcessId", process.get("ProcessId"));
        return wire;
    }

    /** A product subscription's flow: one step, whose action completes it. */
    static JsonObject flow(Req r, String productId, String instanceId) {
        JsonObject step = new JsonObject();
        step.addProperty("StepName", "Confirm");
        step.addProperty("ClientId", "confirm");
        step.addProperty("Body", "{}");
        step.add("Actions", new JsonArray());
        step.get("Actions").getAsJsonArray().add(1);
        JsonObject o = with(new JsonObject(), "CurrentStep", step);
        o.addProperty("InstanceId", instanceId == null ? null : (int) Double.parseDouble(instanceId));
        o.addProperty("ProcessId", instanceId);
        o.addProperty("ProductId", productId == null ? null : Integer.valueOf(productId));
        return o;
    }

    /** A transfer's answer in the core's shape: its number and the credit account's holder. */
    static JsonElement transferDone(Req r, Handler move) {
        JsonObject o = move.handle(r).getAsJsonObject();
        o.addProperty("OperationNumber", o.get("TransferId").getAsString());
        JsonObject credit = account(r.str("DestinationAccountNumber"));
        o.addProperty("AccountFirstHolderName", credit == null ? r.str("BeneficiaryName", "RecipientName") : find(items("Customers"), "CustomerId", credit.get("CustomerId").getAsString()) == null ? credit.get("AccountName").getAsString()
                : find(items("Customers"), "CustomerId", credit.get("CustomerId").getAsString()).get("Name").getAsString());
        o.addProperty("Cost", "0.00");
        return o;
    }

    /** The customer's received (or, for sent, written) messages, newest first. */
    static Handler messages(String key, boolean sent) {
        return r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : mine(items("Messages"), r)) {
                if (e.getAsJsonObject().has("IsSent") && e.getAsJsonObject().get("IsSent").getAsBoolean() == sent) {
                    a.add(e);
                }
            }
            JsonObject o = with(ok(), key, a);
            o.addProperty("TotalResults", a.size());
            return o;
        };
    }

    /** The customer's position: the balance of each account, by currency. */
    static JsonElement position(Req r) {
        JsonArray values = new JsonArray();
        for (JsonElement e : mine(items("Accounts"), r)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("Value", a.get("Balance").getAsDouble());
            v.addProperty("Currency", a.get("Currency").getAsString());
            v.addProperty("Description", a.get("AccountName").getAsString());
            v.addProperty("AccountNumber", a.get("TransactionalAccountNumber").getAsString());
            v.addProperty("IsBalance", true);
            v.addProperty("IsPositive", a.get("Balance").getAsDouble() >= 0);
            values.add(v);
        }
        JsonObject o = with(ok(), "Values", values);
        o.addProperty("FirstHolderName", r.customer().get("Name").getAsString());
        o.addProperty("DefaultCurrency", "CAD");
        return o;
    }

    /** A loan's plan of equal instalments for the amount, duration (months) and the seed's yearly rate. */
    static JsonElement loanSimulation(Req r) {
        double debt = Double.parseDouble(r.str("LoanAmount"));
        int months = Integer.parseInt(r.str("LoanDuration"));
        double rate = db.get("LoanRate").getAsDouble() / 1200;
        double instalment = debt * rate / (1 - Math.pow(1 + rate, -months));
        JsonArray payments = new JsonArray();
        for (int i = 1; i <= months; i++) {
            double interest = debt * rate;
            debt -= instalment - interest;
            JsonObject p = new JsonObject();
            p.addProperty("InstallmentNumber", String.valueOf(i));
            p.addProperty("PaymentValue", String.format(java.util.Locale.ROOT, "%.2f", instalment));
            p.addProperty("InterestValue", String.format(java.util.Locale.ROOT, "%.2f", interest));
            p.addProperty("DebtValue", String.format(java.util.Locale.ROOT, "%.2f", Math.max(debt, 0)));
            p.addProperty("PaymentDate", java.time.LocalDate.now().plusMonths(i) + "T00:00:00");
            payments.add(p);
        }
        JsonObject o = with(ok(), "LoanPayments", payments);
        o.addProperty("NominalInterestRate", db.get("LoanRate").getAsDouble());
        o.addProperty("EffectiveAnnualRate", Math.round((Math.pow(1 + rate, 12) - 1) * 10000) / 100.0);
        return o;
    }

    /** The password of the request's first credential (login, second factor). */
    static String credential(Req r) {
        for (String list : new String[]{"Credentials", "ListAuthCredentials", "credentials"}) {
            if (r.body.has(list) && r.body.get(list).isJsonArray()) {
                for (JsonElement c : r.body.getAsJsonArray(list)) {
                    if (c.getAsJsonObject().has("Password")) {
                        return c.getAsJsonObject().get("Password").getAsString();
                    }
                }
            }
        }
        return null;
    }

    /** The credential types the user signs in with: the password, then the SMS code when the user has one. */
    static JsonArray credentialTypes(JsonObject customer) {
        JsonArray a = new JsonArray();
        int level = 1;
        for (Object[] t : new Object[][]{{1, "Password"}, {21, "SMS code"}}) {
            if (level == 2 && !customer.has("RequiresOtp")) {
                break;
            }
            JsonObject o = new JsonObject();
            o.addProperty("AccessCodeTypeId", (Integer) t[0]);
            o.addProperty("AccessCodeTypeDescription", (String) t[1]);
            o.addProperty("AccessCodeStatusId", 1);
            o.addProperty("CredentialTypeId", (Integer) t[0]);
            o.addProperty("Level", level);
            o.addProperty("IsPrimary", level++ == 1 ? 1 : 0);
            o.addProperty("IsValid", true);
            a.add(o);
        }
        return a;
    }

    /**
     * Opens the session for the customer. A single profile is taken at once; with several, the
     * app selects one. A user with a second factor must pass it before other private calls.
     */
    static JsonElement signIn(Req r, JsonObject c) {
        JsonArray profiles = c.getAsJsonArray("Profiles");
        r.session.user = c.get("Username").getAsString();
        r.session.customerId = profiles.size() == 1 ? profiles.get(0).getAsJsonObject().get("CustomerId").getAsString() : "";
        r.session.otpPending = c.has("RequiresOtp");
        JsonObject o = new JsonObject();
        o.addProperty("SessionId", r.session.id);
        o.addProperty("CustomerId", c.get("CustomerId").getAsString());
        o.addProperty("Name", c.get("Name").getAsString());
        o.addProperty("LastSignInData", java.time.LocalDateTime.now().withNano(0).toString());
        o.addProperty("NeedApproval", false);
        o.addProperty("NeedsActivation", false);
        o.addProperty("WasMigrated", false);
        o.addProperty("HasSecurityQuestions", true);
        o.add("AccessCodeTypes", credentialTypes(c));
        // Each profile with the date of its last access, which My profile shows.
        JsonArray userProfiles = profiles.deepCopy();
        for (JsonElement p : userProfiles) {
            if (!p.getAsJsonObject().has("LastAccessDate")) {
                p.getAsJsonObject().add("LastAccessDate", o.get("LastSignInData"));
            }
        }
        o.add("UserProfiles", userProfiles);
        o.add("Menus", new JsonArray());
        JsonObject tasks = new JsonObject();
        for (String k : new String[]{"RequiresActivation", "RequiresApproval", "RequiresSecurityQuestionsDefinition", "RequiresCredentialUpdate", "RequiresConsentsApproval"}) {
            tasks.addProperty(k, false);
        }
        o.add("PendingTasks", tasks);
        return o;
    }

    static JsonObject page(String key, JsonArray a) {
        JsonObject o = with(ok(), key, a);
        o.addProperty("Count", a.size());
        o.addProperty("HasMorePages", false);
        return o;
    }

    /** The items of a collection whose field holds the given value. */
    static JsonArray where(String collection, String field, String value) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items(collection)) {
            if (e.getAsJsonObject().has(field) && value != null && same(value, e.getAsJsonObject().get(field).getAsString())) {
                a.add(e);
            }
        }
        return a;
    }

    /**
     * Applies the request's filters (lists of name and value) to the items that carry a field of
     * that name; an account filter keeps the items of that account, a date range (DateFrom,
     * DateTo) the items whose date it holds.
     */
    static JsonArray filter(JsonArray all, Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : all) {
            boolean keep = true;
            for (java.util.Map.Entry<String, JsonElement> list : r.body.entrySet()) {
                if (!list.getValue().isJsonArray() || !list.getKey().matches(".*Fi(l)?ter.*")) {
                    continue;
                }
                for (JsonElement f : list.getValue().getAsJsonArray()) {
                    String name = null;
                    String value = null;
                    for (java.util.Map.Entry<String, JsonElement> p : f.getAsJsonObject().entrySet()) {
                        if (p.getValue().isJsonPrimitive()) {
                            if (p.getKey().equals("Value") || name != null) {
                                value = p.getValue().getAsString();
                            } else {
                                name = p.getValue().getAsString();
                            }
                        }
                    }
                    keep &= matches(e.getAsJsonObject(), name, value);
                }
            }
            if (keep) {
                a.add(e);
            }
        }
        return a;
    }

    private static boolean matches(JsonObject item, String name, String value) {
        if (name == null || value == null || value.isEmpty()) {
            return true;
        }
        if (name.startsWith("Account")) {
            JsonObject account = account(value);
            String number = account != null ? account.get("TransactionalAccountNumber").getAsString() : value;
            return number.equals(str(item, "TransactionalAccountNumber")) || number.equals(str(item, "AccountNumber")) || number.equals(str(item, "AccountId"));
        }
        if (name.equals("DateFrom") || name.equals("DateTo")) {
            String date = date(item);
            int c = date == null ? 0 : date.compareTo(value.substring(0, 10));
            return name.equals("DateFrom") ? c >= 0 : c <= 0;
        }
        return !item.has(name) || value.equals(str(item, name));
    }

    /** The day a listed item is for (yyyy-MM-dd, from the first of these fields it has), or null. */
    private static String date(JsonObject item) {
        for (String field : new String[]{"TransactionDate", "TransferDate", "PaymentDate", "DateTime", "IssuedDate", "CoreDate", "FileDate"}) {
            String d = str(item, field);
            if (d != null && d.length() >= 10) {
                return d.substring(0, 10);
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonObject ownAccount(Req r, String number) {
        JsonObject a = account(number);
        if (a == null || !a.get("CustomerId").getAsString().equals(r.session.customerId)) {
            throw new Fail("UnknownAccount", "Unknown account: " + number);
        }
        return a;
    }

    /** The customer's e-transfer profile; a new, empty one (HasProfile false) when there is none yet. */
    static JsonObject profile(Req r) {
        JsonArray mine = mine(items("EtransferProfiles"), r);
        if (mine.size() > 0) {
            return mine.get(0).getAsJsonObject();
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("HasProfile", false);
        return empty;
    }

    /** A list whose items (and the list itself) offer each action the e-transfer screens ask about. */
    static Handler offering(Handler list, String key) {
        return r -> {
            JsonObject o = list.handle(r).getAsJsonObject();
            JsonArray roles = new JsonArray();
            for (String role : new String[]{"CanAdd", "CanEdit", "CanDelete", "CanCancel", "CanRenotify", "CanViewDetail"}) {
                JsonObject can = new JsonObject();
                can.addProperty("RoleId", role);
                can.addProperty("CanAccess", true);
                roles.add(can);
            }
            for (JsonElement e : o.getAsJsonArray(key)) {
                e.getAsJsonObject().add("Roles", roles);
            }
            o.add("Roles", roles);
            return o;
        };
    }

    /** Adds a new item, or edits the one the command names when it names one. */
    static Handler upsert(String collection, String field) {
        return r -> r.str(field) == null ? add(collection, field).handle(r) : edit(collection, field).handle(r);
    }

    /** An enrollment names its matching type and its default decision, as its list shows them. */
    static Req described(Req r) {
        for (String[] field : new String[][]{{"ChequeMatchingType", "MatchingTypes"}, {"DefaultDecision", "DefaultDecisions"}}) {
            JsonObject named = r.item().has(field[0]) ? find(items(field[1]), "Id", r.item().get(field[0]).getAsString()) : null;
            if (named != null) {
                r.item().add(field[0] + "Description", named.get("Description"));
            }
        }
        return r;
    }

    /**
     * Runs the command and records it in the history of the item it names (the first of idKeys, in
     * its answer or else in the command), as the history screens list it.
     */
    static Handler audited(String history, String historyKey, String description, Handler command, String... idKeys) {
        return r -> {
            JsonObject o = command.handle(r).getAsJsonObject();
            if (!r.simulation()) {
                String now = java.time.LocalDateTime.now().withNano(0).toString();
                JsonObject entry = new JsonObject();
                entry.addProperty(historyKey, o.has(idKeys[0]) ? o.get(idKeys[0]).getAsString() : r.id(idKeys));
                entry.addProperty("Date", now);
                entry.addProperty("Time", now);
                entry.addProperty("UserId", r.session.user);
                entry.addProperty("Description", description);
                items(history).add(entry);
            }
            return o;
        };
    }

    /** The sweeps as their list reads them: an amount not given (none on a full-amount sweep) as 0. */
    static JsonElement sweeps(Req r) {
        JsonObject o = list("AccountSweeps", "Collection").handle(r).getAsJsonObject();
        JsonArray listed = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("Collection")) {
            JsonObject sweep = e.getAsJsonObject().deepCopy();
            for (String k : SWEEP_AMOUNTS) {
                if (str(sweep, k) == null) {
                    sweep.addProperty(k, 0);
                }
            }
            listed.add(sweep);
        }
        return with(o, "Collection", listed);
    }

    /** A sweep keeps its accounts' display numbers, and no amount that the command leaves out (an edit clears it). */
    static Req swept(Req r) {
        for (String k : SWEEP_AMOUNTS) {
            if (!r.item().has(k)) {
                r.item().add(k, com.google.gson.JsonNull.INSTANCE);
            }
        }
        r.item().add("DisplayAccountNumber", ownAccount(r, r.str("AccountId")).get("DisplayAccountNumber"));
        r.item().add("AccountDestinationDisplayNumber", ownAccount(r, r.str("AccountDestination")).get("DisplayAccountNumber"));
        return r;
    }

    /** The details printed on a void cheque: the account's numbers and holder. */
    static JsonObject voidCheque(JsonObject account) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"TransactionalAccountNumber", "DisplayAccountNumber", "AccountName", "BranchId", "BranchName", "Currency"}) {
            o.add(k, account.get(k));
        }
        o.addProperty("InstitutionNumber", db.get("InstitutionNumber").getAsString());
        o.addProperty("TransitNumber", account.get("BranchId").getAsString());
        o.addProperty("AccountNumber", account.get("TransactionalAccountNumber").getAsString());
        return o;
    }

    /** The account's transactions as a CSV file, in base64. */
    static JsonElement export(Req r) {
        StringBuilder csv = new StringBuilder("Date,Description,Amount,Balance,Currency\n");
        for (JsonElement e : filter(items("Transactions"), r)) {
            JsonObject t = e.getAsJsonObject();
            csv.append(str(t, "DateTime")).append(',').append(str(t, "Description")).append(',').append(str(t, "Value"))
                    .append(',').append(str(t, "Balance")).append(',').append(str(t, "Currency")).append('\n');
        }
        JsonObject file = new JsonObject();
        file.addProperty("FileExtension", ".csv");
        file.addProperty("DocumentName", "transactions");
        file.addProperty("Document", Base64.getEncoder().encodeToString(csv.toString().getBytes(StandardCharsets.UTF_8)));
        return with(done(), "ExportTransactionItem", file);
    }

    /** A one-page PDF document showing the text, in base64. */
    static String pdf(String text) {
        String content = "BT /F1 12 Tf 20 50 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 100] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(b.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** A mobile cheque deposit: the cheque's amount goes into the account named. */
    static JsonElement deposit(Req r) {
        checkToken(r);
        JsonObject account = ownAccount(r, r.str("AccountNumber"));
        double amount = Double.parseDouble(r.str("Amount"));
        if (amount <= 0) {
            throw new Fail("InvalidAmount", "The amount must be greater than zero.");
        }
        if (!r.simulation()) {
            post(account, amount, "Mobile cheque deposit");
        }
        // The confirmation lists the account and the amount among the out parameters.
        JsonArray out = new JsonArray();
        String[][] rows = {{"Deposit to", account.get("AccountName").getAsString()}, {"Amount", r.str("Amount")}};
        for (String[] row : rows) {
            JsonObject parameter = new JsonObject();
            parameter.addProperty("IsVisible", true);
            parameter.addProperty("TranslatedLabel", row[0]);
            parameter.addProperty("Value", row[1]);
            out.add(parameter);
        }
        return with(with(done(), "OutParametersColletion", out), "UploadChequeImageId", new com.google.gson.JsonPrimitive(String.valueOf(nextId++)));
    }

    /** Records the decision taken on each cheque sent; a cheque paid or returned is listed as decided. */
    static JsonElement decide(Req r) {
        checkToken(r);
        JsonObject decided = found("DecisionStatuses", "Value", "Decided");
        for (JsonElement e : r.body.getAsJsonArray("Cheques")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject cheque = found("DecisionCheques", "ChequeId", sent.get("ChequeId").getAsString());
            if (!r.simulation()) {
                sent.entrySet().forEach(f -> cheque.add(f.getKey(), f.getValue()));
                if (find(items("ChequeDecisions"), "Id", str(sent, "DecisionValue")) != null) {
                    cheque.add("StatusValue", decided.get("Id"));
                    cheque.add("StatusDisplay", decided.get("Value"));
                }
                cheque.addProperty("IsToProcess", false);
            }
        }
        return done();
    }

    /** A payment to a service entity (a utility payment, a mobile top-up): the entity is the payee. */
    static JsonElement entityPayment(Req r) {
        // A fixed payment option carries the amount as its base value; the entity is the payee.
        if (r.str("CustomAmount") == null && r.body.has("amount") && r.body.get("amount").isJsonObject()) {
            r.body.add("CustomAmount", r.body.getAsJsonObject("amount").get("BaseValue"));
        }
        if (r.body.has("entity") && r.body.get("entity").isJsonObject() && r.str("Memo") == null) {
            r.body.add("Memo", r.body.getAsJsonObject("entity").get("Name"));
        }
        JsonObject o = move(new String[]{"AccountNumber", "SourceAccount"}, null, "CustomAmount", "ScheduledPayments", "PaymentID").handle(r).getAsJsonObject();
        o.addProperty("Date", java.time.LocalDateTime.now().withNano(0).toString());
        return o;
    }

    /**
     * A GST/HST 34 return's totals, worked out from its lines: the net tax is the tax collected and
     * adjusted less the input tax credits; less the other credits, plus the tax self-assessed, it
     * is the payment enclosed, or when negative the refund claimed.
     */
    static JsonObject gstHst34(JsonObject item) {
        JsonObject o = item.deepCopy();
        java.util.function.ToDoubleFunction<String> line = k -> o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
        double period = line.applyAsDouble("AmountCollectedOrCollectible") + line.applyAsDouble("Adjustments");
        double credits = line.applyAsDouble("InputTaxCredits") + line.applyAsDouble("InputTaxCreditsAdjustments");
        double balance = period - credits - line.applyAsDouble("InstallmentAnnualFillerPayments") - line.applyAsDouble("Rebates")
                - line.applyAsDouble("TotalNewHousingRebates") + line.applyAsDouble("DuePurchasesRealProperty") + line.applyAsDouble("OtherToBeSelfAssessed");
        o.addProperty("TotalAdjustmentsForPeriod", period);
        o.addProperty("TotalITCsAndAdjustments", credits);
        o.addProperty("NetTax", period - credits);
        o.addProperty("PaymentEnclosed", Math.max(balance, 0));
        o.addProperty("RefundClaimed", Math.max(-balance, 0));
        o.addProperty("RefundWasAdjusted", false);
        return o;
    }

    /** Pays each bill of the command from its account: now, or kept among the scheduled payments. */
    static JsonElement payBills(Req r) {
        checkToken(r);
        JsonArray done = new JsonArray();
        double total = 0;
        for (JsonElement list : r.body.entrySet().stream().map(java.util.Map.Entry::getValue).filter(JsonElement::isJsonArray).toArray(JsonElement[]::new)) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject() || !e.getAsJsonObject().has("PayeeAccountNumber") && !e.getAsJsonObject().has("PayeeName")) {
                    continue;
                }
                Req one = new Req();
                one.headers = r.headers;
                one.session = r.session;
                one.body = e.getAsJsonObject().deepCopy();
                if (!one.body.has("AccountId") && r.str("AccountId") != null) {
                    one.body.addProperty("AccountId", r.str("AccountId"));
                }
                one.body.remove("ExtendedProperties");
                // a recurring payment is listed by its next date, the start of its schedule
                if (!one.body.has("PaymentDate") && one.body.has("Schedule")) {
                    one.body.add("PaymentDate", one.body.getAsJsonObject("Schedule").get("ScheduleStartDate"));
                }
                JsonObject result = move(new String[]{"AccountId", "AccountNumber"}, null, "Amount", "ScheduledPayments", "PaymentId").handle(one).getAsJsonObject();
                one.body.addProperty("PaymentId", result.get("PaymentId").getAsString());
                done.add(one.body);
                total += one.body.get("Amount").getAsDouble();
            }
        }
        // The confirmation shows the total (label 503) among the out parameters.
        JsonObject totalParameter = new JsonObject();
        totalParameter.addProperty("IsVisible", true);
        totalParameter.addProperty("LabelId", 503);
        totalParameter.addProperty("TranslatedLabel", "Total amount");
        totalParameter.addProperty("Value", String.valueOf(total));
        JsonArray out = new JsonArray();
        out.add(totalParameter);
        JsonObject o = with(with(done(), "List", done), "OutParametersColletion", out);
        o.addProperty("Success", true);
        return o;
    }

    /**
     * Sends money to a contact now, or keeps it among the scheduled e-transfers as their list shows
     * it: scheduled, with the contact's name.
     */
    static JsonElement sendMoney(Req r) {
        JsonObject o = move(new String[]{"AccountNumber", "DebitAccount"}, null, "Amount", "EtransferSchedules", "Id").handle(r).getAsJsonObject();
        if (!r.simulation() && !isScheduled(r)) {
            pending(r, r.item().deepCopy(), o.get("Id").getAsString(), "1");
        } else if (!r.simulation()) {
            JsonObject item = find(items("EtransferSchedules"), "Id", o.get("Id").getAsString());
            item.addProperty("StatusDescription", "Scheduled");
            named(item);
        }
        return o;
    }

    /**
     * Keeps an e-transfer sent (operation "1") or requested ("2") among the pending ones, as their
     * lists show it: pending, dated today unless dated, with the contact's name.
     */
    static void pending(Req r, JsonObject item, String id, String operationType) {
        item.addProperty("Id", id);
        item.addProperty("OperationType", operationType);
        item.addProperty("StatusId", "1");
        item.addProperty("StatusDescription", "Pending");
        store(r, "EtransferPendings", item);
        if (!item.has("TransactionDate")) {
            item.addProperty("TransactionDate", java.time.LocalDate.now() + "T00:00:00");
        }
        named(item);
    }

    /** An e-transfer kept for its lists: with its contact's name, in dollars unless it says. */
    static void named(JsonObject item) {
        JsonObject contact = find(items("EtransferContacts"), "ContactId", str(item, "ContactId"));
        if (contact != null) {
            item.add("FirstLegalName", contact.get("ContactName"));
        }
        if (!item.has("Currency")) {
            item.addProperty("Currency", "CAD");
        }
    }

    /** The salt with which the app encrypts the answer to an e-transfer's security question. */
    static String questionSalt(String question) {
        String salt = "-EBMK-" + question + "-" + new StringBuilder(question).reverse() + "-" + new java.util.UUID(0L, 0L) + "-";
        return salt + new StringBuilder(salt).reverse();
    }

    /** The incoming transfer the command names, once the answer to its security question is right. */
    static JsonObject answered(Req r) {
        JsonObject t = found("IncomingTransfers", "PaymentId", r.id("PaymentId"));
        String answer = r.str("SecurityAnswer", "Answer", "AnswerEncripted");
        if (answer == null || !answer.equals(encrypt(t.get("SecurityAnswer").getAsString(), questionSalt(t.get("SecurityQuestion").getAsString())))) {
            throw new Fail("InvalidAnswer", "The answer to the security question is not correct.");
        }
        return t;
    }

    /** Deposits an incoming e-transfer into the account chosen. */
    static JsonElement acceptIncoming(Req r) {
        checkToken(r);
        JsonObject t = answered(r);
        JsonObject account = ownAccount(r, r.str("AccountNumber", "AccountId", "CreditAccount"));
        if (!r.simulation()) {
            post(account, t.get("Amount").getAsDouble(), "e-Transfer from " + t.get("SenderName").getAsString());
            items("IncomingTransfers").remove(t);
        }
        return with(done(), "Item", t);
    }

    /** The list names a wire's reason by its description, the steps by its id. */
    static void described(JsonObject wire) {
        JsonObject reason = find(items("DomesticReasons"), "Id", str(wire, "Reason"));
        if (reason != null) {
            wire.add("Reason", reason.get("Description"));
        }
    }

    /** A wire: the amount leaves the source account, and the wire is listed (or kept, when dated). */
    static JsonElement wire(Req r) {
        // A wire submitted from its process carries what the process's steps were given
        JsonObject process = find(items("WireProcesses"), "ProcessId", r.str("ProcessId"));
        if (process != null) {
            wireDetails(process).entrySet().forEach(f -> {
                if (!r.body.has(f.getKey()) || r.body.get(f.getKey()).isJsonNull() || r.body.get(f.getKey()).isJsonPrimitive() && r.body.get(f.getKey()).getAsString().isEmpty()
                        || f.getKey().equals("Amount")) {
                    r.body.add(f.getKey(), f.getValue());
                }
            });
            if (process.has("WireId") && !r.simulation()) {
                // an edit: the wire kept takes what was changed
                JsonObject edited = found("Wires", "Id", process.get("WireId").getAsString());
                r.body.entrySet().forEach(f -> edited.add(f.getKey(), f.getValue()));
                edited.addProperty("Id", process.get("WireId").getAsString());
                described(edited);
                items("WireProcesses").remove(process);
                return done();
            }
            if (!r.simulation()) {
                items("WireProcesses").remove(process);
                JsonObject pending = find(items("PendingProcesses"), "ProcessId", process.get("ProcessId").getAsString());
                if (pending != null) {
                    items("PendingProcesses").remove(pending);
                }
            }
        }
        JsonObject o = move(new String[]{"SourceAccountNumber", "AccountNumber"}, null, "Amount", "Wires", "Id").handle(r).getAsJsonObject();
        if (!r.simulation() && !isScheduled(r)) {
            JsonObject w = r.item().deepCopy();
            w.addProperty("Id", o.get("Id").getAsString());
            w.addProperty("Status", "Sent");
            w.addProperty("WireUETR", java.util.UUID.randomUUID().toString());
            store(r, "Wires", w);
        } else if (!r.simulation()) {
            // A scheduled wire is listed with what the scheduled list offers on it
            JsonObject w = found("Wires", "Id", o.get("Id").getAsString());
            w.addProperty("Status", "Scheduled");
            w.add("NextOccurrence", w.has("TransferDate") ? w.get("TransferDate") : new JsonPrimitive(""));
            described(w);
            JsonArray roles = new JsonArray();
            for (String role : new String[]{"CanEdit", "CanCancel", "CanViewDetail"}) {
                JsonObject can = new JsonObject();
                can.addProperty("RoleId", role);
                can.addProperty("CanAccess", true);
                roles.add(can);
            }
            w.add("Roles", roles);
        }
        JsonObject exchange = new JsonObject();
        double amount = Double.parseDouble(r.str("Amount"));
        exchange.addProperty("AmountFrom", amount);
        exchange.addProperty("AmountTo", amount);
        exchange.addProperty("ExchangeRate", "1");
        exchange.addProperty("CurrencyFrom", r.str("Currency"));
        exchange.addProperty("CurrencyTo", r.str("Currency"));
        o.add("ExchangeDetail", exchange);
        o.addProperty("TotalAmountWithFee", String.valueOf(amount));
        return o;
    }
}
