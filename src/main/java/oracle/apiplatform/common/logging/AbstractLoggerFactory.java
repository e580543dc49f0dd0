/*
 * Keeps two key-indexed registries, one of java.util.logging loggers and one of nested logger
 * factories, which subclasses fill through the protected register methods and callers read through
 * the LoggerFactory lookups. A duplicate key throws IllegalStateException, and an unregistered key
 * throws IllegalArgumentException.
 */
package oracle.apiplatform.common.logging;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class AbstractLoggerFactory implements LoggerFactory {
    
    private final Map<String, Logger> _loggers;
    private final Map<String, LoggerFactory> _factories;
    
    protected AbstractLoggerFactory() {
        _loggers = new HashMap<>();
        _factories = new HashMap<>();
    }
    
    /**
     * Stores the logger that Logger.getLogger returns for name under key, so several keys may
     * share one logger name.
     */
    protected void registerLogger(String key, String name) {
        if (_loggers.containsKey(key)) {
            throw new IllegalStateException("Logger for key " + key + " already registered");
        }
        _loggers.put(key, Logger.getLogger(name));
    }
    
    protected void registerFactory(String key, LoggerFactory factory) {
        if (_factories.containsKey(key)) {
            throw new IllegalStateException("Factory for key " + key + " already registered");
        }
        _factories.put(key, factory);
    }
    
    @Override
    public Logger getLogger(String key) {
        Logger logger = _loggers.get(key);
        if (logger == null) {
            throw new IllegalArgumentException("unrecognized debug logger: " + key);
        }
        return logger;
    }

    @Override
    public <T extends LoggerFactory> T getLoggerFactory(String key) {
        LoggerFactory factory = _factories.get(key);
        if (factory == null) {
            throw new IllegalArgumentException("unrecognized logger factory: " + key);
        }
        // The cast is unchecked and T is chosen by the caller, so a mismatched type fails with
        // ClassCastException where the result is assigned.
        return (T)factory;
    }
}
