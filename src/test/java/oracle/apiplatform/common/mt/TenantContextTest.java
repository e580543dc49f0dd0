/*
 * Checks that a tenant entered with enter is seen only on the entering thread and only until exit.
 * It also checks that the Tenant constructor refuses blank or null ids with an
 * IllegalArgumentException whose message names the field.
 */
package oracle.apiplatform.common.mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class TenantContextTest {

    @Test
    public void tenantIsSeenOnlyOnItsThread() throws Exception {
        // An empty stripe id is accepted here, though null is refused below.
        TenantContext.Tenant tenant = new TenantContext.Tenant("t1", "i1", "", false);
        TenantContext.enter(tenant);
        try {
            // Seeded with the tenant rather than null, so the later null check proves the other
            // thread overwrote it with its own lookup.
            AtomicReference<TenantContext.Tenant> seen = new AtomicReference<>(tenant);
            Thread other = new Thread(() -> seen.set(TenantContext.get()));
            other.start();
            // join makes the other thread's write visible before it is checked.
            other.join();
            assertNull(seen.get());
            assertSame(tenant, TenantContext.get());
        } finally {
            // In finally so a failed assertion cannot leave the tenant set on this thread.
            TenantContext.exit();
        }
        assertNull(TenantContext.get());
    }

    @Test
    public void tenantRefusesMissingIdsNamingTheField() {
        // A whitespace-only id counts as missing.
        assertRefused("tenantId", " ", "i1", "s1");
        assertRefused("instanceId", "t1", "", "s1");
        assertRefused("stripeId", "t1", "i1", null);
    }

    private static void assertRefused(String field, String id, String iid, String sid) {
        try {
            new TenantContext.Tenant(id, iid, sid, false);
            fail(field);
        } catch (IllegalArgumentException e) {
            assertEquals(field, e.getMessage());
        }
    }

}
