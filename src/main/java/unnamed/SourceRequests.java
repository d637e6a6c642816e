package unnamed;

import java.io.File;

// FileSourceFactory's factory interface, request, options and missing-file error; ResultCallback's request and response.
interface SourceFactory {
    Object createSource(Request request, LoadOptions options);
}

interface Request {
    File getFile();

    Object getData();
}

interface Response {
}

interface LoadOptions {
}

class FileNotFoundSource {
    final Object data;

    FileNotFoundSource(Object data) {
        this.data = data;
    }
}
