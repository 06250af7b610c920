package holders;

/**
 * Handed to ModelFactoryRegistry.FactoryParts by each activity component; a new one per call.
 */
public final class RecipeEventHolder {
}
