/*
 * Looks up loggers and nested logger factories by string key.
 */
package oracle.apiplatform.common.logging;

import java.util.logging.Logger;

public interface LoggerFactory {
    Logger getLogger(String key);
    <T extends LoggerFactory> T getLoggerFactory(String key);
}
