package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** How MemoryConsolidationWorker reaches the component from the application context. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ConsolidatorEntryPoint {
}
