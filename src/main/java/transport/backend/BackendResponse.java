/*
 * Immutable result of a backend call, with value-based equality. It holds a non-null status and
 * how long to wait before the next request.
 */
package transport.backend;

public final class BackendResponse {
    public final BackendResponseStatus status;
    public final long nextRequestWaitMillis;

    public BackendResponse(BackendResponseStatus status, long nextRequestWaitMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        return this.status.equals(backendResponse.status) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis;
    }

    @Override
    public int hashCode() {
        // Mixes the status hash with 1000003, then folds the 64-bit wait into 32 bits by xoring
        // its halves. For nextRequestWaitMillis of 1L << 32, the folded value is 1.
        int iHashCode = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return ((int) (waitMillis ^ (waitMillis >>> 32))) ^ iHashCode;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
