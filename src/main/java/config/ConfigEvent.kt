package config

/** Posted on the bus under its class name for the train page's ObserveEventCoroutine2; carries nothing. */
class ConfigEvent
