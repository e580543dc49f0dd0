/*
 * Binds a validated Tenant to the current thread with enter, so code on that thread can read it
 * with get until exit unbinds it. Because the value lives in a ThreadLocal, get returns null on a
 * thread that never entered or has already exited.
 */
package oracle.apiplatform.common.mt;

/**
 * Provides the context for the current Tenant, e.g. the Micro Service instance whose request is being processed.
 * 
 *
 */
public class TenantContext {

    public static class Tenant {

        private String _tenantId;

        private String _instanceId;

        private String _stripeId;

        private Boolean _privileged;

        /**
         * Tenant and instance ids must be non-blank, but the stripe id only needs to be non-null,
         * so an empty string is accepted, and privileged may be null.
         */
        public Tenant(String id, String iid, String sid, Boolean privileged) {

            if (id == null || id.trim().isEmpty()) {

                throw new IllegalArgumentException("tenantId");

            }

            if (iid == null || iid.trim().isEmpty()) {

                throw new IllegalArgumentException("instanceId");

            }

            if (sid == null) {

                throw new IllegalArgumentException("stripeId");

            }

            _tenantId = id;

            _instanceId = iid;

            _stripeId = sid;

            _privileged = privileged;

        }

        public String getTenantId() {

            return _tenantId;

        }


        public String getInstanceId() {

            return _instanceId;

        }

        public String getStripeId() {

            return _stripeId;

        }

        public Boolean isPrivileged() { return _privileged; }

    }

    // Holds the tenant of the current thread.

    private static ThreadLocal<Tenant> TENANT = new ThreadLocal<>();

    public static void enter(Tenant tenant) {

        TENANT.set(tenant);

    }

    /**
     * Removing the binding means a reused thread does not carry this tenant into its next task.
     */
    public static void exit() {

        TENANT.remove();

    }

    public static Tenant get() {

        return TENANT.get();

    }

}
