/*
 * Checks the AbstractLoggerFactory registries. Loggers and child factories are found by the key
 * they were registered under. A second logger under a taken key throws IllegalStateException, and
 * an unknown key throws IllegalArgumentException.
 */
package oracle.apiplatform.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AbstractLoggerFactoryTest {

    static class Factory extends AbstractLoggerFactory {
        Factory() {
            // Each Factory already holds the "api" key once constructed.
            registerLogger("api", "oracle.apiplatform.api");
        }
    }

    @Test
    public void registeredLoggerAndFactoryAreFoundByKey() {
        Factory child = new Factory();
        Factory factory = new Factory();
        factory.registerFactory("child", child);
        assertEquals("oracle.apiplatform.api", factory.getLogger("api").getName());
        assertSame(child, factory.getLoggerFactory("child"));
    }

    @Test(expected = IllegalStateException.class)
    public void secondRegistrationUnderSameKeyThrows() {
        // The constructor registered "api" already, so this call is the duplicate.
        new Factory().registerLogger("api", "other");
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownKeyThrows() {
        new Factory().getLogger("nope");
    }

}
